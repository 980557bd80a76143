package com.raltevo.android.vhbuildertools.pdpbinders

/** Binds a product page row; a pick goes to the callback its screen gives. */
class ColourBinder(val callback: Any?)
