package com.raltevo.android.vhbuildertools.categorybinders

/** Binds a shop category row; a pick goes to the callback its screen gives. */
class CategoryBinder(val callback: Any?)
