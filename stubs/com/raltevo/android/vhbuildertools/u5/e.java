package com.raltevo.android.vhbuildertools.u5;

/**
 * Stands in for androidx data binding's DataBindingComponent (databinding-runtime, not served),
 * under the name the data bindings take it: the binding adapters' provider, which the app's
 * bindings don't use.
 */
public interface e {
}
