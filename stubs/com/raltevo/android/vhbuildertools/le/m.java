package com.raltevo.android.vhbuildertools.le;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for the Facebook SDK's FacebookButtonBase (its fields are private under other names in
 * the served SDK): a button that logs its tap event I, then runs the app's listener K or else its
 * own J.
 */
public abstract class m extends Button {
    public final String I;
    public View.OnClickListener J;
    public View.OnClickListener K;

    protected m(Context context, String tapEvent) {
        super(context);
        this.I = tapEvent;
    }
}
