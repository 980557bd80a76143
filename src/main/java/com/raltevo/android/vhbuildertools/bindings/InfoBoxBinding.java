/*
 * Abstract data-binding base that keeps references to a closeable info box and three
 * ConstraintLayouts. It passes bindingComponent, root and sdkInt to n before storing them.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raltevo.android.vhbuildertools.u5.n;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

public abstract class InfoBoxBinding extends n {
    @NonNull
    public final CloseableInfoBoxView infoBox;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * containerLayout, titleLayout, bodyLayout and footerLayout are adjacent ConstraintLayout
     * parameters, and the six text parameters also share one type. Swapping arguments compiles but
     * binds the wrong views.
     */
    public InfoBoxBinding(Object bindingComponent, View root, int sdkInt, ConstraintLayout containerLayout, ConstraintLayout titleLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, CloseableInfoBoxView infoBox, AppCompatTextView counterText, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView labelText, AppCompatTextView oldPriceText) {
        super(bindingComponent, root, sdkInt);
        this.containerLayout = containerLayout;
        this.titleLayout = titleLayout;
        this.bodyLayout = bodyLayout;
        this.infoBox = infoBox;
    }
}
