package com.raltevo.android.vhbuildertools.brandmodule

/**
 * The brand's module instance, handed to the graph beside the application context.
 */
class BrandModule
