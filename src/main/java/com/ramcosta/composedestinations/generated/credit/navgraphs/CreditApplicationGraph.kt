/*
 * Declares an argument-free navigation graph over ten destinations, starting at the fourth of
 * them, with no nested graphs, arguments or deep links. Because there are no arguments, baseRoute
 * is the plain route and argsFrom ignores its bundle. The object returns itself from both invoke
 * operators, so it serves directly as the direction to navigate to.
 */
package com.ramcosta.composedestinations.generated.credit.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.dr.b
import com.raltevo.android.vhbuildertools.uiutil.e
import com.raltevo.android.vhbuildertools.creditapplication.f
import com.raltevo.android.vhbuildertools.creditapplication.h
import com.raltevo.android.vhbuildertools.creditapplication.i
import com.raltevo.android.vhbuildertools.creditapplication.k
import com.raltevo.android.vhbuildertools.creditapplication.m
import com.raltevo.android.vhbuildertools.creditapplication.p
import com.raltevo.android.vhbuildertools.ks.a
import com.raltevo.android.vhbuildertools.ks.g
import com.raltevo.android.vhbuildertools.ks.l
import com.raltevo.android.vhbuildertools.ks.o
import kotlin.collections.emptyList

@Keep
public object CreditApplicationGraph : g, a() {

	override val route: String = "credit/credit_application"

	override val destinations: List<l>
		get() = listOf(
			f.a_8,
			com.raltevo.android.vhbuildertools.kr.g.a,
			m.a_8,
			h.a_8,
			p.a,
			com.raltevo.android.vhbuildertools.kr.b.a,
			com.raltevo.android.vhbuildertools.kr.o.a,
			com.raltevo.android.vhbuildertools.kr.l.a_8,
			k.a_8,
			i.a_8,
		)

	override val nestedNavGraphs: List<com.raltevo.android.vhbuildertools.ks.m>
		get() = emptyList()

	/**
	 * Refers to the same object as the fourth entry in destinations.
	 */
	override val startRoute: CreditStartRoute = h.a_8

	override val defaultStartDirection: com.raltevo.android.vhbuildertools.ks.e = e.A(this)

	override val defaultTransitions: com.raltevo.android.vhbuildertools.cr.a = b.a

	override val defaultStartArgs: Unit
		get() = Unit

	override val arguments: List<androidx.navigation.NamedNavArgument>
		get() = emptyList()

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	override val baseRoute: String
		get() = route

	override fun argsFrom(bundle: Bundle?) {
	}

	/**
	 * Both invoke forms return the graph itself, since Unit arguments add nothing to the route.
	 */
	public operator fun invoke(): com.raltevo.android.vhbuildertools.ks.e = this
	override operator fun invoke(navArgs: Unit): com.raltevo.android.vhbuildertools.ks.e = this

	override fun toString(): String = "CreditApplicationGraph"
}
