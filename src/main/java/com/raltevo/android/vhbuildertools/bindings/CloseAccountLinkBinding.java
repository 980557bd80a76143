/*
 * Inflates a layout whose whole tree is one AppCompatTextView and exposes that single view both as
 * the root and as the link.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.appconfig.LayoutRes;
import androidx.viewbinding.ViewBinding;

public final class CloseAccountLinkBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView linkView;
    @NonNull
    public final AppCompatTextView rootView;

    private CloseAccountLinkBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView linkView) {
        this.rootView = rootView;
        this.linkView = linkView;
    }

    @NonNull
    public static CloseAccountLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(LayoutRes.item_close_account_url_link, parent, false);
        // A null root is reported as a NullPointerException naming rootView instead of failing
        // later on the cast.
        if (root != null) {
            AppCompatTextView linkView = (AppCompatTextView) root;
            // The same instance is passed twice, so linkView and rootView are one object and text
            // set on the link changes the view getRoot returns. The cast throws ClassCastException
            // if the layout root is any other view type.
            return new CloseAccountLinkBinding(linkView, linkView);
        }
        throw new NullPointerException("rootView");
    }

    public View getRoot() {
        return rootView;
    }
}
