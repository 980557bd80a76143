/*
 * Inflates a bag row from item_cart_row and finds every view it exposes once, in the constructor.
 * Callers then read the row's image, texts, spinners, promo code and containers as fields instead
 * of searching on each update. inflate is the only entry point. It gives the parent only for
 * layout parameters, and getRoot returns the row's top-level LinearLayout for the caller to
 * attach.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uk.co.ralvavio.nbrownapp.R;

/**
 * Binding for a product row of the bag list (item_cart_row).
 */
public final class CartItemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final View bagRemoveDefaultIcon;
    @NonNull public final View productEditor;
    @NonNull public final ImageView productImage;
    @NonNull public final TextView productName;
    @NonNull public final TextView productPrice;
    @NonNull public final TextView productAvailability;
    @NonNull public final View productColourView;
    @NonNull public final Spinner productColorSpinner;
    @NonNull public final View productSize;
    @NonNull public final View sizeViewDivider;
    @NonNull public final Spinner productDetailSpinner;
    @NonNull public final View productSizeView;
    @NonNull public final View productColurSize;
    @NonNull public final Spinner productQuantitySpinner;
    @NonNull public final View productInfoContainer;
    @NonNull public final View productEditorResolver;
    @NonNull public final AppCompatTextView promoCode;
    @NonNull public final View productRemoveContainer;
    @NonNull public final View productEditorContainer;

    private CartItemBinding(@NonNull View root) {
        // The cast needs item_cart_row's top-level view to be a LinearLayout; any other root
        // throws ClassCastException when the row is built.
        rootView = (LinearLayout) root;
        // Each lookup below searches the row's whole tree, so these views may be nested at any
        // depth inside it.
        bagRemoveDefaultIcon = root.findViewById(R.id.bagRemoveDefaultIcon);
        productEditor = root.findViewById(R.id.productEditor);
        productImage = root.findViewById(R.id.productImage);
        productName = root.findViewById(R.id.productName);
        productPrice = root.findViewById(R.id.productPrice);
        productAvailability = root.findViewById(R.id.productAvailability);
        productColourView = root.findViewById(R.id.productColourView);
        productColorSpinner = root.findViewById(R.id.productColorSpinner);
        productSize = root.findViewById(R.id.productSize);
        sizeViewDivider = root.findViewById(R.id.sizeViewDivider);
        productDetailSpinner = root.findViewById(R.id.productDetailSpinner);
        productSizeView = root.findViewById(R.id.productSizeView);
        productColurSize = root.findViewById(R.id.productColurSize);
        productQuantitySpinner = root.findViewById(R.id.productQuantitySpinner);
        productInfoContainer = root.findViewById(R.id.productInfoContainer);
        productEditorResolver = root.findViewById(R.id.productEditorResolver);
        promoCode = root.findViewById(R.id.promoCode);
        productRemoveContainer = root.findViewById(R.id.productRemoveContainer);
        productEditorContainer = root.findViewById(R.id.productEditorContainer);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast at construction, typed narrowly so callers can use
        // LinearLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static CartItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters for the row's root.
        // The row comes back detached and the caller must add it; a null parent leaves the root's
        // layout attributes unused.
        return new CartItemBinding(inflater.inflate(R.layout.item_cart_row, parent, false));
    }
}
