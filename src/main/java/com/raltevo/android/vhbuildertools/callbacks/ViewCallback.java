package com.raltevo.android.vhbuildertools.callbacks;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.raltevo.android.vhbuildertools.inappmessage.MessageWebView;
import com.raltevo.android.vhbuildertools.inappmessage.WebMessageListener;

/**
 * Callbacks registered on views, one class for several targets; the id names the case.
 */
public final class ViewCallback implements OnApplyWindowInsetsListener {

    public final Object target;
    public final int id;

    public ViewCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    /**
     * Case 18: a message web view hands the insets to its listener. The insets are returned as
     * given.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (id) {
            case 18:
                Object listener = ((MessageWebView) target).listener;
                if (listener != null) {
                    ((WebMessageListener) listener).onApplyWindowInsets(insets);
                }
                break;
            default:
                break;
        }
        return insets;
    }
}
