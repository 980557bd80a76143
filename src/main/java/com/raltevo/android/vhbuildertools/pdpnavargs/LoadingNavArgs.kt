package com.raltevo.android.vhbuildertools.pdpnavargs

import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** The product page's loading screen arguments: the product, its sizes and whether TrueFit is on. */
data class LoadingNavArgs(val sku: Sku, val sizes: Array<String>, val truefitEnabled: Boolean)
