package com.raltevo.android.vhbuildertools.dates

/** Formats checkout's delivery dates. */
class DateFormatter
