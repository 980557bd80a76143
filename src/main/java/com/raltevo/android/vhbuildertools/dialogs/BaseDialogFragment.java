package com.raltevo.android.vhbuildertools.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * androidx's DialogFragment under the member names its subclasses use: N the arguments, dialog
 * the dialog, f0 onStart, S onDestroy, and p0 the flag that tells a lifecycle method ran its
 * base part.
 */
public class BaseDialogFragment extends DialogFragment {

    public Bundle N;

    public Dialog dialog;

    public boolean p0;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        N = args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onStart() {
        f0();
    }

    /**
     * Shows the dialog.
     */
    public void f0() {
        super.onStart();
    }

    /**
     * Without p0 set by S, the base part is skipped and the fragment manager reports it.
     */
    @Override
    public void onDestroy() {
        p0 = false;
        S();
        if (p0) super.onDestroy();
    }

    public void S() {
        p0 = true;
    }

    /**
     * Dismisses the dialog, allowing state loss or not; fromOnDismiss tells that the dialog is
     * already going, which the public calls find out themselves.
     */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public Resources w() {
        return getResources();
    }

    public FragmentActivity q() {
        return getActivity();
    }
}
