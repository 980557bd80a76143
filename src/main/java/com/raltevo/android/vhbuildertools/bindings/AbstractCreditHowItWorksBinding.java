/*
 * Holds the views of the credit how-it-works layout, its apply button, info box and title, along
 * with the credit view model they show. The concrete subclass decides how setViewModel applies
 * that model.
 */
package com.raltevo.android.vhbuildertools.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltevo.android.vhbuildertools.credit.CreditViewModel;
import com.raltevo.android.vhbuildertools.u5.n;

import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView;

/**
 * The binding of the credit "how it works" part: its title, info box and button, and the credit
 * view model they show.
 */
public abstract class AbstractCreditHowItWorksBinding extends n {
    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final CloseableInfoBoxView infoBox;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Public and not final, so it can be read or replaced directly as well as through
     * setViewModel.
     */
    public CreditViewModel viewModel;

    /**
     * Passes bindingComponent, root and localFieldCount to the superclass and keeps the three
     * views it is given.
     */
    protected AbstractCreditHowItWorksBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton applyButton, CloseableInfoBoxView infoBox, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.infoBox = infoBox;
        this.titleText = titleText;
    }

    /**
     * Implemented by the subclass, since this class gives it no behaviour.
     */
    public abstract void setViewModel(CreditViewModel viewModel);
}
