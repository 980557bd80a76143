package com.raltevo.android.vhbuildertools.listitems

/** A content page's item as a list shows it. */
class PageItem(val key: String)
