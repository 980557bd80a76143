/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.raltevo.android.vhbuildertools.appconfig;

public interface Marker {
}
