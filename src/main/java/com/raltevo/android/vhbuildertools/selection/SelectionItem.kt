package com.raltevo.android.vhbuildertools.selection

/** An option of a selection list. */
class SelectionItem
