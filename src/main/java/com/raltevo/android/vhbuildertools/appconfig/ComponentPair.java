/*
 * Builds ActivityComponent instances for Hilt. activity() stores the activity and returns this for
 * chaining. build() then passes the app component, the ModuleComponent and that activity to a new
 * ActivityComponent.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentPair implements ActivityComponentBuilder {
    public final AppComponentImpl left;
    public final ModuleComponent right;
    public Activity activity;

    public ComponentPair(AppComponentImpl left, ModuleComponent right, int i) {
        this(left, right);
    }

    private ComponentPair(AppComponentImpl left, ModuleComponent right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public ComponentPair activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call makes a new component; if activity() was never called, the activity passed is
        // null.
        return new ActivityComponent(left, right, activity, 0);
    }
}
