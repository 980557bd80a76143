/*
 * Declares no members and only gathers interfaces for ActivityComponent: Hilt's activity entry
 * points and builder entry points, plus the app's activity injector interfaces. ActivityComponent
 * is concrete, so any abstract method declared in one of them needs an implementation there or
 * here.
 */
package com.raltevo.android.vhbuildertools.appconfig;

/**
 * ActivityComponent inherits every listed type, so Hilt can cast it to any of these entry points.
 */
public abstract class BaseActivityComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
        com.raltevo.android.vhbuildertools.c00.e, com.raltevo.android.vhbuildertools.d00.l,
        com.raltevo.android.vhbuildertools.u10.e, com.raltevo.android.vhbuildertools.j20.DebugUtilsActivityInjector,
        com.raltevo.android.vhbuildertools.x50.OnboardingActivityInjector, com.raltevo.android.vhbuildertools.y60.AddressActivityInjector,
        com.raltevo.android.vhbuildertools.i70.BaseActivityInjector, com.raltevo.android.vhbuildertools.k70.CheckoutActivityInjector,
        com.raltevo.android.vhbuildertools.t80.MainActivityInjector, com.raltevo.android.vhbuildertools.u80.MakeAPaymentActivityInjector,
        com.raltevo.android.vhbuildertools.p90.StartupActivityInjector, com.raltevo.android.vhbuildertools.q90.UrlWebViewActivityInjector,
        com.raltevo.android.vhbuildertools.ba0.SizeGuideActivityInjector {
}
