package com.raltevo.android.vhbuildertools.helpers

/** Asks for the permissions checkout's collection-point search needs. */
class PermissionHelper
