/*
 * Abstract data-binding base for a product info row. It stores image, layout and text views and
 * exposes a mutable CreditViewModel variable whose setter a subclass implements. Constructor
 * arguments are matched to fields purely by position.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.credit.CreditViewModel;
import com.raltevo.android.vhbuildertools.u5.n;

public abstract class ProductInfoBinding2 extends n {
    @NonNull
    public final AppCompatTextView badgeText;
    /**
     * Not final and never assigned in this class, so it stays null until the subclass setter or a
     * caller stores a value.
     */
    public CreditViewModel viewModel;
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final AppCompatImageView leadingImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subtitleImageView argument is stored as leadingImage and arrowImageView as arrowImage.
     * Only position decides which view each field receives, and the six AppCompatTextView
     * parameters can be swapped without a compile error.
     */
    public ProductInfoBinding2(Object bindingComponent, View root, int sdkInt, AppCompatImageView subtitleImageView, AppCompatImageView arrowImageView, AppCompatImageView extraImageOne, AppCompatImageView extraImageTwo, ConstraintLayout container, LinearLayout infoLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView oldPriceText, AppCompatTextView extraTexTwo, AppCompatTextView badgeText) {
        super(bindingComponent, root, sdkInt);
        this.leadingImage = subtitleImageView;
        this.arrowImage = arrowImageView;
        this.container = container;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.badgeText = badgeText;
    }

    /**
     * A concrete subclass implements this setter to accept the view model.
     */
    public abstract void setViewModel(CreditViewModel viewModel);
}
