/*
 * Inflates a layout made of a single AppCompatTextView and exposes that view as both the root and
 * the description.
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

public final class FreeFormatDescriptionBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView rootView;

    private FreeFormatDescriptionBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView descriptionView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static FreeFormatDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(LayoutRes.item_free_format_description, parent, false);
        // A null root becomes a NullPointerException naming rootView, raised before the cast is
        // attempted.
        if (root != null) {
            AppCompatTextView descriptionView = (AppCompatTextView) root;
            // Both fields refer to the same instance, so changing descriptionView changes the view
            // getRoot returns. The cast throws ClassCastException if the layout's root is not an
            // AppCompatTextView.
            return new FreeFormatDescriptionBinding(descriptionView, descriptionView);
        }
        throw new NullPointerException("rootView");
    }

    public View getRoot() {
        return rootView;
    }
}
