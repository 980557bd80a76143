/*
 * Inflates the checkout layout without attaching it to a parent and keeps typed references to its
 * root ConstraintLayout, the checkout button and the delivery message text view. inflate looks up
 * each required child by id in turn. If any child is absent, it throws with the resource name of
 * the id that failed. getRoot returns the root layout, which the caller must add to a parent
 * itself.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.resources.IdRes;
import com.raltevo.android.vhbuildertools.appconfig.LayoutRes;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BagOrderSummaryCheckoutBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton checkoutButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView deliveryMessage;

    private BagOrderSummaryCheckoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton checkoutButton, @NonNull AppCompatTextView deliveryMessage) {
        this.rootLayout = rootLayout;
        this.checkoutButton = checkoutButton;
        this.deliveryMessage = deliveryMessage;
    }

    @NonNull
    public static BagOrderSummaryCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(LayoutRes.item_bag_order_summary_checkout_btn, parent, false);
        // resourceId is assigned inside each lookup call, so after a failed lookup it holds the id
        // just missed. For example, if the button is found but the message view is not, it holds
        // tv_bag_delivery_options_msg and the error names that id.
        int resourceId;
       
        AppCompatButton checkoutButton = (AppCompatButton) ViewBindings.findChildViewById(root, resourceId = IdRes.btn_order_summary_checkout);
        if (checkoutButton != null) {
            AppCompatTextView deliveryMessage = (AppCompatTextView) ViewBindings.findChildViewById(root, resourceId = IdRes.tv_bag_delivery_options_msg);
            if (deliveryMessage != null) {
                // The cast assumes the layout's top element is a ConstraintLayout; any other root
                // type throws ClassCastException here.
                return new BagOrderSummaryCheckoutBinding((ConstraintLayout) root, checkoutButton, deliveryMessage);
            }
        }
        String missingId = root.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public View getRoot() {
        return rootLayout;
    }
}
