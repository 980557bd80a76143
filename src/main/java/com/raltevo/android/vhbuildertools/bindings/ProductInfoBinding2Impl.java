/*
 * Inflates product_info_row and hands its images, containers and texts to ProductInfoBinding2's
 * constructor, in the order that constructor takes them. inflate is the only way to build one.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltevo.android.vhbuildertools.credit.CreditViewModel;

import uk.co.ralvavio.nbrownapp.R;

/**
 * The credit product row's binding: its images, layouts and texts, found by id.
 */
public class ProductInfoBinding2Impl extends ProductInfoBinding2 {

    private ProductInfoBinding2Impl(@NonNull View root) {
        // The arguments are matched by position, so the lookup order must follow the superclass
        // parameters exactly.
        super(null, root, 0, root.findViewById(R.id.product_info_leading_image), root.findViewById(R.id.product_info_arrow),
                root.findViewById(R.id.product_info_extra_image_one), root.findViewById(R.id.product_info_extra_image_two),
                root.findViewById(R.id.product_info_container), root.findViewById(R.id.product_info_layout),
                root.findViewById(R.id.product_info_title), root.findViewById(R.id.product_info_subtitle),
                root.findViewById(R.id.product_info_price), root.findViewById(R.id.product_info_old_price),
                root.findViewById(R.id.product_info_extra_text), root.findViewById(R.id.product_info_badge));
    }

    @Override
    public void setViewModel(CreditViewModel viewModel) {
        // Only stores the model; nothing here reads it or updates a view.
        this.viewModel = viewModel;
    }

    @NonNull
    public static ProductInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false keeps the row detached; the parent only shapes its layout parameters, and
        // a null parent leaves them unset.
        return new ProductInfoBinding2Impl(inflater.inflate(R.layout.product_info_row, parent, false));
    }
}
