/*
 * A construction-time id picks which branch of invoke runs. That branch casts its one argument to
 * the type it expects, then either returns a value or returns Unit. Branches set nav argument
 * types, make pop-ups inclusive, build the checkout fragment graph, read bag values or accept and
 * ignore events. Nested lambdas are further instances with other ids: 18 and 19 hand off to 20 and
 * 21. Any id outside 0 to 28 runs the final Boolean argument branch.
 */
package com.raltevo.android.vhbuildertools.gb0

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.bb0.BagFlowItem
import com.raltevo.android.vhbuildertools.ds.BooleanNavType
import com.raltevo.android.vhbuildertools.ds.StringNavType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.raltevo.android.vhbuildertools.hs.NavigateBuilder
import com.raltevo.android.vhbuildertools.i20.BagPayload
import com.raltevo.android.vhbuildertools.i3.BagEvent
import com.raltevo.android.vhbuildertools.ib0.BagItemState
import com.raltevo.android.vhbuildertools.checkout.DeliveryFragment
import com.raltevo.android.vhbuildertools.checkout.PaymentFragment
import com.raltevo.android.vhbuildertools.lr.NavArgBoolean
import com.raltevo.android.vhbuildertools.lr.NavArgString
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.NavigationUtils
import com.raltevo.android.vhbuildertools.pdp.navigation.LoadingDestination
import com.raltevo.android.vhbuildertools.s7.NavGraphBuilder
import com.raltevo.android.vhbuildertools.s7.PopUpToBuilder
import com.raltevo.android.vhbuildertools.z40.ProductEvent
import uk.co.ralvavio.nbrownapp.screens.checkout.OrderConfirmationFragment

/**
 * Several single-argument lambdas sharing one class; [id] selects the body that runs.
 */
class SwitchLambda(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * A wrong argument type for an id fails at its cast with ClassCastException. Casts to function
     * types check only that arg is a one-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (id) {
            0 -> {
                // Branches that only cast and return Unit act as no-op callbacks that still check
                // the argument type.
                arg as Int
                Unit
            }
            1 -> {
                val item = arg as BagFlowItem
                // Works as a predicate: true only for items whose type equals 8.
                item.type == 8
            }
            2 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }
            3 -> {
                arg as SemanticsPropertyReceiver
                Unit
            }
            4 -> {
                // Branches 4 to 6 call the given function with the same fixed string and discard
                // what it returns.
                val emit = arg as (String) -> Any?
                emit("records")
                Unit
            }
            5 -> {
                val emit = arg as (String) -> Any?
                emit("records")
                Unit
            }
            6 -> {
                val emit = arg as (String) -> Any?
                emit("records")
                Unit
            }
            7 -> {
                val state = arg as BagItemState
                // Maps a bag item state to its id.
                state.id
            }
            8 -> {
                val builder = arg as NavArgumentBuilder
                // Branches 8, 9, 23 and 26 set the same StringNavType. Branch 24 also marks its
                // argument nullable, so it accepts null.
                builder.type = StringNavType
                Unit
            }
            9 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = StringNavType
                Unit
            }
            10 -> {
                arg as BagEvent
                Unit
            }
            11 -> {
                arg as BagPayload
                Unit
            }
            12 -> {
                arg as String
                Unit
            }
            13 -> {
                arg as ProductEvent
                Unit
            }
            14 -> {
                arg as ProductEvent
                Unit
            }
            15 -> {
                arg as ProductEvent
                Unit
            }
            16 -> {
                arg as ProductEvent
                Unit
            }
            17 -> {
                arg as String
                Unit
            }
            18 -> {
                val builder = arg as NavigateBuilder
                // Pops back to LoadingDestination. The nested SwitchLambda(20) makes that pop
                // inclusive, so LoadingDestination is removed as well. The cast succeeds because a
                // receiver lambda is a one-argument function whose receiver arrives as arg.
                builder.popUpTo(LoadingDestination, SwitchLambda(20) as PopUpToBuilder.() -> Unit)
                Unit
            }
            19 -> {
                val builder = arg as NavigateBuilder
                builder.popUpTo(LoadingDestination, SwitchLambda(21) as PopUpToBuilder.() -> Unit)
                Unit
            }
            20 -> {
                // Branches 20 and 21 get the PopUpToBuilder as their single argument, the way a
                // receiver lambda is invoked.
                val builder = arg as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            21 -> {
                val builder = arg as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            22 -> {
                val navHost = arg as NavHostFragment
                val navController = navHost.navController
                // The graph is built from the host controller's own navigator provider, with the
                // delivery route passed first.
                val graphBuilder = NavGraphBuilder(
                    navController.navigatorProvider,
                    NavigationUtils.route(AppRoute.CHECKOUT_DELIVERY),
                    null
                )
                val provider = graphBuilder.provider
                // Delivery, payment and order confirmation are each registered as fragment
                // destinations under their AppRoute paths, using the same FragmentNavigator.
                graphBuilder.destination(
                    FragmentNavigatorDestinationBuilder(
                        provider.getNavigator(FragmentNavigator::class.java),
                        NavigationUtils.route(AppRoute.CHECKOUT_DELIVERY),
                        DeliveryFragment::class
                    )
                )
                graphBuilder.destination(
                    FragmentNavigatorDestinationBuilder(
                        provider.getNavigator(FragmentNavigator::class.java),
                        NavigationUtils.route(AppRoute.CHECKOUT_PAYMENT),
                        PaymentFragment::class
                    )
                )
                graphBuilder.destination(
                    FragmentNavigatorDestinationBuilder(
                        provider.getNavigator(FragmentNavigator::class.java),
                        NavigationUtils.route(AppRoute.CHECKOUT_ORDER_CONFIRMATION),
                        OrderConfirmationFragment::class
                    )
                )
                // setGraph swaps in the new graph on this controller, and the null passes no
                // start-destination arguments.
                navController.setGraph(graphBuilder.build(), null)
                Unit
            }
            23 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = StringNavType
                Unit
            }
            24 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = StringNavType
                builder.nullable = true
                Unit
            }
            25 -> {
                val builder = arg as NavArgumentBuilder
                // Branches 25 and 28 use NavArgString, and 27 uses NavArgBoolean, where other
                // branches use StringNavType.
                builder.type = NavArgString
                Unit
            }
            26 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = StringNavType
                Unit
            }
            27 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavArgBoolean
                Unit
            }
            28 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavArgString
                Unit
            }
            else -> {
                // Every id not matched above, negative ones included, lands here and sets
                // BooleanNavType. An unknown id raises no error.
                val builder = arg as NavArgumentBuilder
                builder.type = BooleanNavType
                Unit
            }
        }
    }
}
