/*
 * Acts as the activity-retained Hilt component: it builds ComponentPair activity builders linked
 * to itself and keeps one retained lifecycle object. The lifecycle comes from ProviderFactory
 * wrapped in DoubleCheck, so it is created on first request and then reused for the life of this
 * component.
 */
package com.raltevo.android.vhbuildertools.appconfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ModuleComponent extends BaseModuleComponent {
    public final ModuleComponent self = this;

    public final AppComponentImpl application;

    public final Provider<Object> provider;

    public ModuleComponent(AppComponentImpl application, SavedStateHandleHolder graph, int i) {
        this(application, graph);
    }

    private ModuleComponent(AppComponentImpl application, SavedStateHandleHolder graph) {
        this.application = application;
        // DoubleCheck caches the first result, so every getActivityRetainedLifecycle call on this
        // component returns the same instance.
        this.provider = DoubleCheck.provider(new ProviderFactory(application, this, 0));
    }

    @Override
    public ComponentPair activityComponentBuilder() {
        return new ComponentPair(application, self, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provider.get();
    }

    public static final class ProviderFactory implements Provider<Object> {
        public final int providerId;

        public ProviderFactory(AppComponentImpl application, ModuleComponent component, int providerId) {
            this.providerId = providerId;
        }

        @Override
        public final Object get() {
            int id = this.providerId;
            // Only id 0 is known; any other id throws an AssertionError carrying the id.
            if (id != 0) {
                throw new AssertionError(id);
            }
            return new RetainedLifecycleImpl();
        }
    }
}
