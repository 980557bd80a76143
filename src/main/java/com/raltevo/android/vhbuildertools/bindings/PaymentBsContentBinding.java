/*
 * Inflates a layout whose root is a ConstraintLayout and keeps a typed reference to its single
 * required text view. A missing child id fails at inflate time with the resource name in the
 * message.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.resources.IdRes;
import com.raltevo.android.vhbuildertools.appconfig.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentBsContentBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final ConstraintLayout rootLayout;

    private PaymentBsContentBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView contentText) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
    }

    @NonNull
    public static PaymentBsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false for attach leaves adding getRoot() to the parent to the caller; the parent
        // only informs the inflated layout parameters.
        View root = inflater.inflate(LayoutRes.item_payment_bs_content_text, parent, false);
        int resourceId;
       
        // resourceId is captured inside the call so the error below can name the exact id that was
        // not found, here tv_bs_content.
        AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(root, resourceId = IdRes.tv_bs_content);
        if (contentText == null) {
            String missingId = root.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
        // ClassCastException.
        return new PaymentBsContentBinding((ConstraintLayout) root, contentText);
    }

    public View getRoot() {
        return rootLayout;
    }
}
