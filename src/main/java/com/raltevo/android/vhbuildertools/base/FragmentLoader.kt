package com.raltevo.android.vhbuildertools.base

/**
 * Loads the fragments an activity shows.
 */
interface FragmentLoader
