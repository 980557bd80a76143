package com.raltevo.android.vhbuildertools.useragent

class DefaultUserAgentProvider : UserAgentProvider
