/*
 * Builds FragmentComponent instances for Hilt. fragment() stores the fragment and returns this for
 * chaining. build() passes the app, retained and activity components and that fragment to a new
 * FragmentComponent. ActivityComponent creates one holder per fragmentComponentBuilder call.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class TripleHolder implements FragmentComponentBuilder {
    public final AppComponentImpl first;
    public final ModuleComponent second;
    public final ActivityComponent third;
    public Fragment fragment;

    public TripleHolder(AppComponentImpl appComponentImpl, ModuleComponent moduleComponent, ActivityComponent activityComponent, int i) {
        this(appComponentImpl, moduleComponent, activityComponent);
    }

    private TripleHolder(AppComponentImpl appComponentImpl, ModuleComponent moduleComponent, ActivityComponent activityComponent) {
        this.first = appComponentImpl;
        this.second = moduleComponent;
        this.third = activityComponent;
    }

    @Override
    public TripleHolder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each call makes a new component; without a prior fragment() call, the fragment passed is
        // null.
        return new FragmentComponent(first, second, third, fragment, 0);
    }
}
