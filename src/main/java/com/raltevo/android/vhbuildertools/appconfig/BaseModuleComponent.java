/*
 * Declares no members; it gathers the Hilt interfaces for the activity-retained component, which
 * ModuleComponent implements.
 */
package com.raltevo.android.vhbuildertools.appconfig;

public abstract class BaseModuleComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
