package com.raltevo.android.vhbuildertools.cookies

interface CookieStore
