package com.raltevo.android.vhbuildertools.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * androidx's Fragment under the member names its subclasses use: N the arguments, f0 onStart,
 * S onDestroy, q the activity, and p0 the flag a lifecycle method sets when its base part may
 * run. A subclass that leaves p0 unset gets the fragment manager's SuperNotCalledException, as
 * one that skips super does.
 */
public class Fragment extends androidx.fragment.app.Fragment {

    public Bundle N;

    public boolean p0;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        N = args;
    }

    @Override
    public void onAttach(Context context) {
        p0 = false;
        super.onAttach(context);
        if (p0) super.onAttach(q());
    }

    /**
     * Called by onAttach(Context) when the host is an activity.
     */
    @Override
    public void onAttach(Activity activity) {
        p0 = true;
    }

    @Override
    public void onStart() {
        p0 = false;
        f0();
        if (p0) super.onStart();
    }

    public void f0() {
        p0 = true;
    }

    @Override
    public void onDestroy() {
        p0 = false;
        S();
        if (p0) super.onDestroy();
    }

    public void S() {
        p0 = true;
    }

    public FragmentActivity q() {
        return getActivity();
    }
}
