package com.raltevo.android.vhbuildertools.viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.raltevo.android.vhbuildertools.callbacks.ViewCallback;

import java.util.WeakHashMap;

/**
 * View calls that go through androidx's ViewCompat.
 */
public class ViewSupport {

    /**
     * State kept per view, dropped with the view.
     */
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public static final ViewSupport impl = new ViewSupport();

    /**
     * Registers the callback for the window insets the view receives.
     */
    public void setViewCallback(View view, ViewCallback callback) {
        ViewCompat.setOnApplyWindowInsetsListener(view, callback);
    }
}
