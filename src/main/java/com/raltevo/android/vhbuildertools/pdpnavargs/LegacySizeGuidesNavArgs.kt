package com.raltevo.android.vhbuildertools.pdpnavargs

import uk.co.ralvavio.nbrownapp.core.graphql.scalars.sku.Sku

/** The legacy size guides screen's arguments: the product, its sizes and whether TrueFit is on. */
data class LegacySizeGuidesNavArgs(val sku: Sku, val sizes: Array<String>, val truefitEnabled: Boolean)
