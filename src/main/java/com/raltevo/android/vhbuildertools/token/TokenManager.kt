package com.raltevo.android.vhbuildertools.token

interface TokenManager
