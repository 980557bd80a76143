package com.raltevo.android.vhbuildertools.visitor

/**
 * What the visitor store is set up with: the app it identifies visitors of.
 */
class VisitorSettings(val appId: String)
