package com.raltevo.android.vhbuildertools.graph

import androidx.navigation.NavGraphBuilder

/** androidx navigation's graph builder, under the name the fragment graphs use. */
typealias FragmentGraphBuilder = NavGraphBuilder
