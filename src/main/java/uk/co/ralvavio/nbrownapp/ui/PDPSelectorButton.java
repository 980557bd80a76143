package uk.co.ralvavio.nbrownapp.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A selector button (a size or colour choice) as the product screens and the home screen show it.
 */
public class PDPSelectorButton extends AppCompatTextView {
    public PDPSelectorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
