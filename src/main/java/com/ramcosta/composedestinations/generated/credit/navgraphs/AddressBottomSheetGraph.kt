/*
 * Declares a navigation graph whose arguments are those of its start route, the second of its
 * three destinations. The argument list and both argsFrom overloads forward to the start route, so
 * the graph accepts what that route accepts. defaultStartArgs is null, so no start arguments are
 * supplied by default. Invoking the graph with arguments yields a direction made from baseRoute,
 * which here equals route.
 */
package com.ramcosta.composedestinations.generated.credit.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDeepLink
import com.raltevo.android.vhbuildertools.dr.b
import com.raltevo.android.vhbuildertools.uiutil.e
import com.raltevo.android.vhbuildertools.uiutil.g
import com.raltevo.android.vhbuildertools.creditapplication.d
import com.raltevo.android.vhbuildertools.ks.a
import com.raltevo.android.vhbuildertools.ks.l
import com.raltevo.android.vhbuildertools.ks.m
import com.raltevo.android.vhbuildertools.ks.n
import com.raltevo.android.vhbuildertools.ks.o
import kotlin.collections.emptyList

@Keep
public object AddressBottomSheetGraph : AddressSheetGraphSpec<com.raltevo.android.vhbuildertools.kr.e>, a() {

	override val route: String = "credit/address_bottom_sheet"

	override val destinations: List<l>
		get() = listOf(
			com.raltevo.android.vhbuildertools.kr.a.a,
			d.a_8,
			com.raltevo.android.vhbuildertools.kr.n.a,
		)

	override val nestedNavGraphs: List<m>
		get() = emptyList()

	override val startRoute: AddressSheetStartRoute = d.a_8

	override val defaultStartDirection: com.raltevo.android.vhbuildertools.ks.e = e.A(this)

	override val defaultTransitions: com.raltevo.android.vhbuildertools.cr.a = b.a

	override val defaultStartArgs: com.raltevo.android.vhbuildertools.kr.e?
		get() = null

	/**
	 * Read from the start route on every access rather than stored, so it always matches that
	 * route's current list.
	 */
	override val arguments: List<androidx.navigation.NamedNavArgument>
		get() = startRoute.arguments

	override val deepLinks: List<NavDeepLink>
		get() = emptyList()

	override val baseRoute: String
		get() = route

	/**
	 * The cast lets null through, while a non-null result of another type would throw
	 * ClassCastException.
	 */
	override fun argsFrom(bundle: Bundle?): com.raltevo.android.vhbuildertools.kr.e? {
		return startRoute.argsFrom(bundle) as com.raltevo.android.vhbuildertools.kr.e?
	}

	/**
	 * Same forwarding and cast as the Bundle overload, but the values come from a
	 * SavedStateHandle.
	 */
	override fun argsFrom(savedStateHandle: SavedStateHandle): com.raltevo.android.vhbuildertools.kr.e? {
		return startRoute.argsFrom(savedStateHandle) as com.raltevo.android.vhbuildertools.kr.e?
	}

	// The direction is built from the base route only; the given args are not encoded into it.
	override operator fun invoke(args: com.raltevo.android.vhbuildertools.kr.e): com.raltevo.android.vhbuildertools.ks.e = g.c(baseRoute)

	override fun toString(): String = "AddressBottomSheetGraph"
}
