/*
 * Finds the checkout toolbar and overlay by id in a root that is already inflated. It then ties
 * the overlay's visibility to the view model's loading state. setLifecycleOwner must be called
 * before setViewModel, because the observer is registered only when an owner is already set.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.raltevo.android.vhbuildertools.u5.n;
import com.raltevo.android.vhbuildertools.viewmodel.CheckoutViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The checkout screen's data binding (layout activity_checkout): its toolbar and the overlay, which
 * shows while the view model is loading.
 */
public class ActivityCheckoutBinding extends n {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View overlay;
    @Nullable
    private LifecycleOwner lifecycleOwner;

    private ActivityCheckoutBinding(@NonNull View root) {
        super(null, root, 1);
        toolbar = root.findViewById(R.id.toolbar);
        overlay = root.findViewById(R.id.overlay);
    }

    @NonNull
    public static ActivityCheckoutBinding bind(@NonNull View root) {
        return new ActivityCheckoutBinding(root);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Does nothing when either the model or the owner is null.
     */
    public void setViewModel(@Nullable CheckoutViewModel viewModel) {
        if (viewModel != null && lifecycleOwner != null) {
            // Only Boolean.TRUE shows the overlay. False or null hides it with GONE, so it takes
            // no space. Each call registers another observer.
            viewModel.getLoadingState().observe(lifecycleOwner, loading -> overlay.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        }
    }
}
