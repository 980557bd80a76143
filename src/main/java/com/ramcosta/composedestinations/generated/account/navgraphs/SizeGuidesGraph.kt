/*
 * Declares an argument-free navigation graph bound to a fixed route, holding two destinations and
 * no nested graphs, deep links or arguments. With nothing to parse or encode, the graph object
 * doubles as its own direction, so callers navigate to it by invoking it with no arguments or with
 * Unit.
 */
package com.ramcosta.composedestinations.generated.account.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.uiutil.e
import com.raltevo.android.vhbuildertools.ir.b
import com.raltevo.android.vhbuildertools.ks.a
import com.raltevo.android.vhbuildertools.ks.g
import com.raltevo.android.vhbuildertools.ks.l
import com.raltevo.android.vhbuildertools.ks.m
import com.raltevo.android.vhbuildertools.ks.o
import kotlin.collections.emptyList

@Keep
public object SizeGuidesGraph : g, a() {

	override val route: String = "account/size_guides"

	/**
	 * A getter, so a new list is built on every read; the start route below is the second entry.
	 */
	override val destinations: List<l>
		get() = listOf(
			com.raltevo.android.vhbuildertools.ir.a.a_8,
			b.a,
		)

	override val nestedNavGraphs: List<m>
		get() = emptyList()

	override val startRoute: SizeGuidesStartRoute = b.a

	override val defaultStartDirection: com.raltevo.android.vhbuildertools.ks.e = e.A(this)

	override val defaultTransitions: com.raltevo.android.vhbuildertools.cr.a = com.raltevo.android.vhbuildertools.dr.b.a

	override val defaultStartArgs: Unit
		get() = Unit

	override val arguments: List<androidx.navigation.NamedNavArgument>
		get() = emptyList()

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	override val baseRoute: String
		get() = route

	/**
	 * Nothing to read here: the bundle is ignored and the result is Unit.
	 */
	override fun argsFrom(bundle: Bundle?) {
	}

	public operator fun invoke(): com.raltevo.android.vhbuildertools.ks.e = this
	override operator fun invoke(navArgs: Unit): com.raltevo.android.vhbuildertools.ks.e = this

	override fun toString(): String = "SizeGuidesGraph"
}
