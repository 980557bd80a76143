package com.raltevo.android.vhbuildertools.appconfig;

import android.app.Activity;

public final class ActivityComponent extends BaseActivityComponent {
    public final ActivityComponent self = this;

    public final AppComponentImpl lifecycle;

    public final ModuleComponent featureScope;

    public static final class Defaults {
        public static final int DEFAULT_ID = 0;

        private Defaults() {
        }
    }

    /**
     * The trailing int is unused. It only separates this public constructor from the private one.
     */
    public ActivityComponent(AppComponentImpl lifecycle, ModuleComponent featureScope, Activity activity, int i) {
        this(lifecycle, featureScope, activity);
    }

    /**
     * activity is accepted but never stored.
     */
    private ActivityComponent(AppComponentImpl lifecycle, ModuleComponent featureScope, Activity activity) {
        this.lifecycle = lifecycle;
        this.featureScope = featureScope;
    }

    // Map keyed by class names, each enabled.
    public final com.raltevo.android.vhbuildertools.zt.b a() {
        // The 33 passed here and to the builder equals the number of keys added below. All 33 keys
        // are distinct, so the count equals the final map size. Change the number whenever a key
        // is added or removed.
        com.raltevo.android.vhbuildertools.vk.e.a(33, "expectedSize");
        com.raltevo.android.vhbuildertools.vk.m.a builder = new com.raltevo.android.vhbuildertools.vk.m.a(33);
        // Every key gets this same TRUE value. No key is mapped to false here.
        Boolean enabled = Boolean.TRUE;
        builder.b("com.raltevo.android.vhbuildertools.b20.j", enabled);
        builder.b("com.raltevo.android.vhbuildertools.f70.x0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.d80.m", enabled);
        builder.b("com.raltevo.android.vhbuildertools.b20.b0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.n00.f0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.t70.c", enabled);
        builder.b("com.raltevo.android.vhbuildertools.w10.k", enabled);
        builder.b("com.raltevo.android.vhbuildertools.x10.h", enabled);
        builder.b("com.raltevo.android.vhbuildertools.a20.m1", enabled);
        builder.b("com.raltevo.android.vhbuildertools.f20.d0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.e20.l", enabled);
        builder.b("com.raltevo.android.vhbuildertools.k20.o", enabled);
        builder.b("com.raltevo.android.vhbuildertools.j20.w", enabled);
        builder.b("com.raltevo.android.vhbuildertools.z50.b", enabled);
        builder.b("com.raltevo.android.vhbuildertools.ea0.g", enabled);
        builder.b("com.raltevo.android.vhbuildertools.c20.k", enabled);
        builder.b("com.raltevo.android.vhbuildertools.c00.j", enabled);
        builder.b("com.raltevo.android.vhbuildertools.x50.p", enabled);
        builder.b("com.raltevo.android.vhbuildertools.t70.u0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.e60.y1", enabled);
        builder.b("com.raltevo.android.vhbuildertools.r60.l0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.e90.q0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.c90.w", enabled);
        builder.b("com.raltevo.android.vhbuildertools.i60.o0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.s90.k", enabled);
        builder.b("com.raltevo.android.vhbuildertools.s90.o", enabled);
        builder.b("com.raltevo.android.vhbuildertools.k60.w", enabled);
        builder.b("com.raltevo.android.vhbuildertools.d00.j", enabled);
        builder.b("com.raltevo.android.vhbuildertools.k60.y", enabled);
        builder.b("com.raltevo.android.vhbuildertools.d00.t", enabled);
        builder.b("com.raltevo.android.vhbuildertools.k60.f0", enabled);
        builder.b("com.raltevo.android.vhbuildertools.m30.b", enabled);
        builder.b("com.raltevo.android.vhbuildertools.gb0.u0", enabled);
        return com.raltevo.android.vhbuildertools.zt.b.a(builder.a(true));
    }
}
