/*
 * Acts as the activity-level Hilt component, holding the AppComponentImpl and ModuleComponent it
 * was built from. Through getHiltInternalFactoryFactory, Hilt's default view model factory gets
 * two inputs from it: the 33-name key map from a(), and a ViewModelComponentBuilder whose
 * component can create only y, using the SavedStateHandle set on that builder.
 * fragmentComponentBuilder hands this component and its two parents to TripleHolder. Each
 * FragmentComponent made there delegates its factory lookup back here.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.raltevo.android.vhbuildertools.k60.y;

import java.util.Collections;
import java.util.Map;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import javax.inject.Provider;

public final class ActivityComponent extends BaseActivityComponent {
    /**
     * Lets builders receive this component; fragmentComponentBuilder passes it to every
     * TripleHolder.
     */
    public final ActivityComponent self = this;

    /**
     * Holds the app-level component, which is passed on unchanged to each fragment builder.
     */
    public final AppComponentImpl lifecycle;

    /**
     * The retained component that created this one through ComponentPair; it is also passed to
     * fragment builders.
     */
    public final ModuleComponent featureScope;

    public static final class Defaults {
        public static final int DEFAULT_ID = 0;

        private Defaults() {
        }
    }

    /**
     * The trailing int gives this public constructor a signature distinct from the private one;
     * ComponentPair.build calls it with 0.
     */
    public ActivityComponent(AppComponentImpl lifecycle, ModuleComponent featureScope, Activity activity, int i) {
        this(lifecycle, featureScope, activity);
    }

    private ActivityComponent(AppComponentImpl lifecycle, ModuleComponent featureScope, Activity activity) {
        this.lifecycle = lifecycle;
        this.featureScope = featureScope;
    }

    // Map keyed by class names, each enabled.
    public final Map<Class<?>, Boolean> a() {
        // The expected size 33 equals the number of put calls below, so the builder never has to
        // grow.
        com.google.common.base.Preconditions.checkArgument(33 >= 0, "expectedSize");
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(33);
        Boolean enabled = Boolean.TRUE;
        // Keys are full class names as strings. buildOrThrow rejects a repeated key with
        // IllegalArgumentException, so each added name must be new. Every value is TRUE.
        builder.put("com.raltevo.android.vhbuildertools.b20.j", enabled);
        builder.put("com.raltevo.android.vhbuildertools.f70.x0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.d80.m", enabled);
        builder.put("com.raltevo.android.vhbuildertools.b20.b0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.n00.f0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.t70.c", enabled);
        builder.put("com.raltevo.android.vhbuildertools.w10.k", enabled);
        builder.put("com.raltevo.android.vhbuildertools.x10.h", enabled);
        builder.put("com.raltevo.android.vhbuildertools.a20.m1", enabled);
        builder.put("com.raltevo.android.vhbuildertools.f20.d0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.e20.l", enabled);
        builder.put("com.raltevo.android.vhbuildertools.k20.o", enabled);
        builder.put("com.raltevo.android.vhbuildertools.j20.w", enabled);
        builder.put("com.raltevo.android.vhbuildertools.z50.b", enabled);
        builder.put("com.raltevo.android.vhbuildertools.ea0.g", enabled);
        builder.put("com.raltevo.android.vhbuildertools.c20.k", enabled);
        builder.put("com.raltevo.android.vhbuildertools.c00.j", enabled);
        builder.put("com.raltevo.android.vhbuildertools.x50.p", enabled);
        builder.put("com.raltevo.android.vhbuildertools.t70.u0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.e60.y1", enabled);
        builder.put("com.raltevo.android.vhbuildertools.r60.l0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.e90.q0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.c90.w", enabled);
        builder.put("com.raltevo.android.vhbuildertools.i60.o0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.s90.k", enabled);
        builder.put("com.raltevo.android.vhbuildertools.s90.o", enabled);
        builder.put("com.raltevo.android.vhbuildertools.k60.w", enabled);
        builder.put("com.raltevo.android.vhbuildertools.d00.j", enabled);
        builder.put("com.raltevo.android.vhbuildertools.k60.y", enabled);
        builder.put("com.raltevo.android.vhbuildertools.d00.t", enabled);
        builder.put("com.raltevo.android.vhbuildertools.k60.f0", enabled);
        builder.put("com.raltevo.android.vhbuildertools.m30.b", enabled);
        builder.put("com.raltevo.android.vhbuildertools.gb0.u0", enabled);
        // LazyClassKeyMap stores only the names but answers lookups by Class, so building the map
        // loads none of the 33 classes.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Calls a() each time, so every caller gets a newly built map.
        return a();
    }

    /**
     * Of the classes named by the keys above, only the size guide's view model (k60.y) exists yet:
     * the view model component built here serves it, made from the SavedStateHandle Hilt hands the
     * builder, and Hilt's factory hands every other view model to the default factory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A one-slot array lets the builder write the handle and lets the component's provider
        // read it later, since captured locals must stay effectively final. Each call creates its
        // own slot, so separate builders never share a handle.
        final SavedStateHandle[] savedStateHandle = new SavedStateHandle[1];
        final class ViewModels implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
            @Override
            public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
                // The provider reads the slot only when asked for a view model. y therefore gets
                // whatever handle the builder holds at that moment, or null if savedStateHandle
                // was never called.
                return Collections.singletonMap(y.class, () -> new y(savedStateHandle[0]));
            }

            @Override
            public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
                // No assisted view model factories are offered.
                return Collections.emptyMap();
            }
        }
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                savedStateHandle[0] = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Every component built from one builder shares that builder's slot, so a later
                // savedStateHandle call changes what all of them pass to y.
                return new ViewModels();
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Takes a fresh key map and a fresh builder on each call; FragmentComponent reaches this
        // same method for its factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public TripleHolder fragmentComponentBuilder() {
        // Passing self links each FragmentComponent built from this holder back to this component.
        return new TripleHolder(lifecycle, featureScope, self, 0);
    }

    // No view in the app is an injection entry point, so Hilt never asks for this builder.
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        throw new UnsupportedOperationException("No view is an injection entry point");
    }
}
