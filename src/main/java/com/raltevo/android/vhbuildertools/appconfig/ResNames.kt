package com.raltevo.android.vhbuildertools.appconfig

import uk.co.ralvavio.nbrownapp.R

typealias b1 = R.styleable
typealias q0 = R.color
typealias s0 = R.drawable
typealias u0 = R.id
typealias w0 = R.layout
