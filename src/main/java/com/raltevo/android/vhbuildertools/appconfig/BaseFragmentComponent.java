package com.raltevo.android.vhbuildertools.appconfig;

import com.raltevo.android.vhbuildertools.checkout.i1;

/**
 * Declares no members and only gathers interfaces for FragmentComponent. FragmentComponent is
 * concrete, so an abstract method in one of them requires an implementation here or in
 * FragmentComponent.
 */
public abstract class BaseFragmentComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent,
        com.raltevo.android.vhbuildertools.e60.l0, com.raltevo.android.vhbuildertools.r60.f,
        com.raltevo.android.vhbuildertools.x60.d, com.raltevo.android.vhbuildertools.y60.g,
        com.raltevo.android.vhbuildertools.y60.n, com.raltevo.android.vhbuildertools.f70.a0,
        com.raltevo.android.vhbuildertools.k70.m0, com.raltevo.android.vhbuildertools.k70.p0, i1,
        com.raltevo.android.vhbuildertools.x70.d, com.raltevo.android.vhbuildertools.b80.l,
        com.raltevo.android.vhbuildertools.c80.h, com.raltevo.android.vhbuildertools.d80.f,
        com.raltevo.android.vhbuildertools.i80.l, com.raltevo.android.vhbuildertools.l80.j,
        com.raltevo.android.vhbuildertools.n80.f, com.raltevo.android.vhbuildertools.o80.e,
        com.raltevo.android.vhbuildertools.r80.e, com.raltevo.android.vhbuildertools.v80.f,
        com.raltevo.android.vhbuildertools.w80.h, com.raltevo.android.vhbuildertools.x80.d,
        com.raltevo.android.vhbuildertools.y80.i, com.raltevo.android.vhbuildertools.a90.g,
        com.raltevo.android.vhbuildertools.c90.v, com.raltevo.android.vhbuildertools.e90.p0,
        com.raltevo.android.vhbuildertools.f90.i, com.raltevo.android.vhbuildertools.m90.m,
        com.raltevo.android.vhbuildertools.n90.k, com.raltevo.android.vhbuildertools.o90.j,
        com.raltevo.android.vhbuildertools.o90.r, com.raltevo.android.vhbuildertools.s90.i,
        com.raltevo.android.vhbuildertools.gb0.q {
}
