package com.raltevo.android.vhbuildertools.logging

/**
 * Where the app reports what went wrong.
 */
interface Logger
