package com.raltevo.android.vhbuildertools.lambdas

/** A UI event a screen's default callback receives. */
interface UiEvent

/** A lifecycle event a screen's default callback receives. */
interface LifecycleEvent
