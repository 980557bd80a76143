package com.raltevo.android.vhbuildertools.pdpargs

import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** The size guides screen's arguments: the product, its sizes and whether TrueFit is on. */
data class SizeGuidesArgs(val sku: Sku, val sizes: Array<String>, val truefitEnabled: Boolean)
