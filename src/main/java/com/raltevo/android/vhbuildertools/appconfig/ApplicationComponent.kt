package com.raltevo.android.vhbuildertools.appconfig

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider

/**
 * The app-wide component: the entry point through which Hilt builds each activity's retained
 * component.
 */
abstract class ApplicationComponent : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    override fun retainedComponentBuilder() = ScreenHolder(this as AppComponentImpl, 0)

    // The wishlist view model, a new one on each get().
    fun wishlistProvider(): Provider<Any?> = (this as AppComponentImpl).wishlistViewModel
}
