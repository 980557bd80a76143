package com.raltevo.android.vhbuildertools.appconfig;

/**
 * Declares no members and only gathers these interfaces for ModuleComponent.
 */
public abstract class BaseModuleComponent implements com.raltevo.android.vhbuildertools.rt.a,
        com.raltevo.android.vhbuildertools.wt.a.a_2, com.raltevo.android.vhbuildertools.wt.c.c_2,
        com.raltevo.android.vhbuildertools.yt.a {
}
