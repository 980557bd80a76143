/*
 * Maps short names onto members of Compose runtime, UI and material, lifecycle, navigation, SQLite
 * and compose-destinations types, each as a one-line extension that forwards to the real member.
 * Among the Composer names, starts and ends must pair up: a restart group opened through b0 closes
 * through x, and a replace group opened through Z or a0 closes through t(false).
 */
@file:OptIn(InternalComposeApi::class)

package com.raltevo.android.vhbuildertools.uiutil

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ramcosta.composedestinations.spec.ExternalRoute

// Invented members of library types, as the helpers of this package call them (one line per name).

// Composer: the compiled form of composable functions.
fun Composer.Z(key: Int) = startReplaceGroup(key)
fun Composer.a0(key: Int) = startReplaceGroup(key)
fun Composer.b0(key: Int) = startRestartGroup(key)
/**
 * t(false) ends a replace group and t(true) ends a node, so callers must pick the end that matches
 * the start they made.
 */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.x() = endRestartGroup()
/**
 * changed stores the value and reports whether it differs from the one stored at this slot in the
 * last composition.
 */
fun Composer.g(value: Any?) = changed(value)
/**
 * changedInstance compares by identity rather than by equals.
 */
fun Composer.i(value: Any?) = changedInstance(value)
fun Composer.e(value: Int) = changed(value)
fun Composer.d(value: Float) = changed(value)
fun Composer.f(value: Long) = changed(value)
fun Composer.h(value: Boolean) = changed(value)
/**
 * skipping is true when this group's inputs are unchanged, and S then skips to the group's end.
 */
fun Composer.E() = skipping
fun Composer.S() = skipToGroupEnd()
/**
 * On first composition rememberedValue gives Composer.Empty, reachable below as
 * Composer.Companion.a, and j0 stores the value for later reads.
 */
fun Composer.O() = rememberedValue()
fun Composer.j0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.l(local: CompositionLocal<T>) = consume(local)
fun Composer.n() = currentCompositionLocalMap
/**
 * Node calls go in order: X or d0 starts a node, m creates it or m0 reuses it, and t(true) ends
 * it.
 */
fun Composer.d0() = startReusableNode()
fun Composer.X() = startNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.m0() = useNode()
/**
 * U and u bracket the evaluation of default arguments, and D reports whether those defaults must
 * be recomputed.
 */
fun Composer.U() = startDefaults()
fun Composer.u() = endDefaults()
fun Composer.D() = defaultsInvalid
/**
 * Q is the hash of the keys of the groups enclosing the current point, stable across
 * recompositions.
 */
val Composer.Q get() = compoundKeyHash
/**
 * P is true while new groups are being inserted rather than existing ones read back.
 */
val Composer.P get() = inserting
val Composer.b get() = applier
/**
 * Reading d always gives null, and setting it hands the block to updateScope, where a null block
 * throws through !!.
 */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) = updateScope(block!!)

val Composer.Companion.a get() = Composer.Empty
fun androidx.compose.runtime.MutableIntState.e() = intValue

// State.value read as the JVM getter.
fun <T> State<T>.getValue() = value

// Modifier, Alignment and theme values.
val Modifier.Companion.a: Modifier get() = Modifier
/**
 * k chains other after this modifier, so other's elements come later in the chain.
 */
fun Modifier.k(other: Modifier) = then(other)
val Alignment.Companion.l get() = Alignment.CenterVertically
/**
 * Each colour comes as the packed Long of Color's value: surface, onSurface and primary.
 */
fun Colors.h() = surface.value.toLong()
fun Colors.e() = onSurface.value.toLong()
fun Colors.g() = primary.value.toLong()
val Shapes.c get() = large

// Geometry: Rect's sides and the animation vector's value.
val Rect.a get() = left
val Rect.b get() = top
val Rect.c get() = right
val Rect.d get() = bottom
val AnimationVector1D.a get() = value
val DecayAnimationSpec<Float>.a get() = this

// Lifecycle and navigation.
val CreationExtras.Companion.a get() = CreationExtras.Empty
val CreationExtras.Empty.b get() = this
val androidx.navigation.NavBackStackEntry.I get() = destination
val NavDestination.P get() = route
val NavDestination.I get() = parent
fun NavController.l() = graph
/**
 * getBackStackEntry throws IllegalArgumentException when no entry with that route is on the back
 * stack.
 */
fun NavController.h(route: String) = getBackStackEntry(route)
/**
 * Gives null when the current entry is the only one on the back stack.
 */
fun NavController.n() = previousBackStackEntry
val NavController.E get() = currentBackStackEntryFlow
fun ExternalRoute.a() = original
/**
 * A0 runs a query and returns its cursor, while B runs SQL that returns no rows.
 */
fun androidx.sqlite.db.SupportSQLiteDatabase.A0(sql: String) = query(sql)
fun androidx.sqlite.db.SupportSQLiteDatabase.B(sql: String) = execSQL(sql)

// compose-destinations' destination scope, registry holder and result navigator.
fun com.ramcosta.composedestinations.scope.DestinationScope<*>.e() = destination
fun com.ramcosta.composedestinations.scope.DestinationScope<*>.c() = navController
fun com.ramcosta.composedestinations.scope.DestinationScope<*>.b() = navBackStackEntry
/**
 * b gives the modifier a weight within the row, and fill decides whether the child must take all
 * of its share.
 */
fun androidx.compose.foundation.layout.RowScope.b(modifier: Modifier, weight: Float, fill: Boolean) = with(this) { modifier.weight(weight, fill) }
fun androidx.lifecycle.HasDefaultViewModelProviderFactory.p() = defaultViewModelCreationExtras
fun androidx.activity.result.ActivityResultRegistryOwner.r() = activityResultRegistry

// The reviews' fields under the names the reviews section reads.
val uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse.N get() = reviews
val uk.co.ralvavio.nbrownapp.pdp.data.reviews.ProductReview.K get() = rating
