/*
 * Acts as the fragment-level Hilt component, made by TripleHolder and holding the app, retained
 * and activity components above it. Its view model factory comes straight from the activity
 * component, so fragments use the same key map and view model providers as their activity. The
 * interfaces it must serve are gathered in BaseFragmentComponent.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponent extends BaseFragmentComponent {
    public final FragmentComponent self = this;

    public final AppComponentImpl appComponent;

    public final ModuleComponent moduleComponent;

    public final ActivityComponent activityComponent;

    public FragmentComponent(AppComponentImpl appComponent, ModuleComponent moduleComponent, ActivityComponent activityComponent, Fragment fragment, int i) {
        this(appComponent, moduleComponent, activityComponent, fragment);
    }

    private FragmentComponent(AppComponentImpl appComponent, ModuleComponent moduleComponent, ActivityComponent activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates instead of building its own factory, so each call still yields fresh maps from
        // ActivityComponent.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // No view in the app is an injection entry point, so Hilt never asks for this builder.
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        throw new UnsupportedOperationException("No view is an injection entry point");
    }
}
