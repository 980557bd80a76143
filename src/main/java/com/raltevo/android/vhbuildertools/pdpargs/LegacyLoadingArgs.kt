package com.raltevo.android.vhbuildertools.pdpargs

import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** The legacy size-guide loading screen's arguments: the product, its sizes and whether TrueFit is on. */
data class LegacyLoadingArgs(val sku: Sku, val sizes: Array<String>, val truefitEnabled: Boolean)
