/*
 * Dispatches one `Function1` implementation on the integer index it was built with, so many small
 * callbacks share a single class. The callbacks set a navigation argument's `NavType`, test
 * whether an entry is unfinished, pick a size-guide destination from product data, build and
 * install fragment navigation graphs, or register dependencies; the rest only cast their argument
 * and do nothing else. Each index expects one argument type, and `obj` is cast without a check, so
 * passing the wrong type for an index throws `ClassCastException`. The graph branches share one
 * pattern: take the host's `NavController`, create a `FragmentGraphBuilder` whose start is a
 * screen route, add one fragment destination per screen, build the graph, then `setGraph`. The
 * only state is the immutable index, so one instance can be invoked any number of times.
 */
package com.raltevo.android.vhbuildertools.navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.arguments.ArgumentBuilders
import com.raltevo.android.vhbuildertools.bag.BagFragment
import com.raltevo.android.vhbuildertools.checkoutaddress.AddressChangeFragment
import com.raltevo.android.vhbuildertools.checkoutaddress.AddressEditFragment
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountFragment
import com.raltevo.android.vhbuildertools.dependencies.Dependencies
import com.raltevo.android.vhbuildertools.dependencies.DependencyRegistry
import com.raltevo.android.vhbuildertools.destinations.HostDestination
import com.raltevo.android.vhbuildertools.entries.Entry
import com.raltevo.android.vhbuildertools.freeformat.FreeFormatFragment
import com.raltevo.android.vhbuildertools.graph.FragmentGraphBuilder
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.homefeed.HomeFeedFragment
import com.raltevo.android.vhbuildertools.imagepainter.PainterState
import com.raltevo.android.vhbuildertools.influencer.InfluencerFragment
import com.raltevo.android.vhbuildertools.loyaltyfaq.LoyaltyFaqFragment
import com.raltevo.android.vhbuildertools.loyaltyhome.LoyaltyHomeFragment
import com.raltevo.android.vhbuildertools.loyaltysignin.LoyaltySignInFragment
import com.raltevo.android.vhbuildertools.navargs.ArgsNavType
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenArgumentBuilder
import com.raltevo.android.vhbuildertools.navigation.ScreenRoutes
import com.raltevo.android.vhbuildertools.navtypes.CommonNavType
import com.raltevo.android.vhbuildertools.parentpage.ParentPageFragment
import com.raltevo.android.vhbuildertools.paymentamount.ChooseAmountFragment
import com.raltevo.android.vhbuildertools.paymentconfirmation.PaymentConfirmationFragment
import com.raltevo.android.vhbuildertools.paymentmethod.PaymentMethodFragment
import com.raltevo.android.vhbuildertools.paymentother.OtherAmountFragment
import com.raltevo.android.vhbuildertools.pdp.PdpFragment
import com.raltevo.android.vhbuildertools.pdpcompose.PdpComposeFragment
import com.raltevo.android.vhbuildertools.plp.PlpFragment
import com.raltevo.android.vhbuildertools.plpcompose.PlpComposeFragment
import com.raltevo.android.vhbuildertools.reviews.AllReviewsFragment
import com.raltevo.android.vhbuildertools.selection.SelectionItem
import com.raltevo.android.vhbuildertools.semantics.SemanticsScope
import com.raltevo.android.vhbuildertools.shop.ShopFragment
import com.raltevo.android.vhbuildertools.shop.ShopInnerLevelFragment
import com.raltevo.android.vhbuildertools.shopcompose.ShopComposeFragment
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideDestination
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideV2Destination
import com.raltevo.android.vhbuildertools.sizeguide.details.ProductDetailsData
import com.raltevo.android.vhbuildertools.sizeguidemodel.SizeGuide
import com.raltevo.android.vhbuildertools.sizeguidemodel.SizeGuideV2
import com.raltevo.android.vhbuildertools.unlimiteddelivery.UnlimitedDeliveryFragment
import com.raltevo.android.vhbuildertools.wishlist.WishlistComposeFragment
import uk.co.ralvavio.nbrownapp.core.act.ActCategoriesConfig
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.screens.productSearch.ProductSearchFragment

/** Shared function object; [switchIndex] selects which callback body runs. */
class NavGraphLambda(@JvmField val switchIndex: Int) : Function1<Any?, Any?> {

    /**
     * The return type varies by branch: `Unit` for side-effect callbacks, a `Boolean` for index
     * 21, a nullable size-guide destination for 17, and the same `PainterState` for 16. Callers
     * must treat the result according to the index they chose. Branches are tested in a fixed
     * order, and every index not matched explicitly (for example 26 or -1) ends in the final
     * `SemanticsScope` branch.
     */
    override fun invoke(obj: Any?): Any? {
        val i = this.switchIndex
        // Indexes 24, 23 and 15 all set `CommonNavType`, while 22 sets `ArgsNavType`. The assigned
        // `NavType` decides how the Navigation library stores and reads the argument value in the
        // destination's arguments bundle, so swapping them changes how the value is parsed.
        if (i == 24) {
            val navArgument = obj as NavArgumentBuilder
            navArgument.type = CommonNavType.INSTANCE
            return Unit
        }
        if (i == 23) {
            val navArgument = obj as NavArgumentBuilder
            navArgument.type = CommonNavType.INSTANCE
            return Unit
        }
        if (i == 22) {
            val navArgument = obj as NavArgumentBuilder
            navArgument.type = ArgsNavType.INSTANCE
            return Unit
        }
        if (i == 21) {
            // The result is `true` for an entry whose state is not done and `false` once it is
            // done.
            val entry = obj as Entry
            return !entry.state.done
        }
        if (i == 20) {
            // This branch, like indexes 18–20, 9–13, 5–7, 14, 0–2 and the final fallback, only
            // casts and returns `Unit`. It has no effect beyond throwing when the argument has an
            // unexpected type.
            obj as SelectionItem
            return Unit
        }
        if (i == 19) {
            obj as SelectionItem
            return Unit
        }
        if (i == 18) {
            obj as SelectionItem
            return Unit
        }
        if (i == 17) {
            val data = obj as ProductDetailsData
            // Both casts use `as?`, so a mismatch yields `null` instead of throwing. The same
            // content object is tried against both model types.
            val sizeGuide: SizeGuide? = data.product.sizeGuideContent as? SizeGuide
            val sizeGuideV2: SizeGuideV2? = data.product.sizeGuideContent as? SizeGuideV2
            // `SizeGuide` is checked first, so it wins if both casts succeed. For example, content
            // that is only a `SizeGuideV2` leaves `sizeGuide` null and returns a
            // `SizeGuideV2Destination`. Content that is neither type returns `null`.
            if (sizeGuide != null) {
                return SizeGuideDestination(sizeGuide)
            }
            if (sizeGuideV2 != null) {
                return SizeGuideV2Destination(sizeGuideV2)
            }
            return null
        }
        if (i == 16) {
            // This acts as an identity function with a type check: the same object comes back, and
            // any other type throws.
            return obj as PainterState
        }
        if (i == 15) {
            val navArgument = obj as NavArgumentBuilder
            navArgument.type = CommonNavType.INSTANCE
            return Unit
        }
        if (i == 14) {
            obj as SemanticsScope
            return Unit
        }
        if (i == 13) {
            obj as ActCategoriesConfig.ShopCategory
            return Unit
        }
        if (i == 12) {
            obj as ActCategoriesConfig.ShopCategory
            return Unit
        }
        if (i == 11) {
            obj as ActCategoriesConfig.ShopCategory
            return Unit
        }
        if (i == 10) {
            obj as ActCategoriesConfig.ShopCategory
            return Unit
        }
        if (i == 9) {
            obj as ActCategoriesConfig.ShopCategory
            return Unit
        }
        if (i == 8) {
            // `NavHostFragment.navController` is only available once the host fragment has been
            // created, so this callback must run after that point. The payment graph starts at the
            // choose-amount screen.
            val navHost = obj as NavHostFragment
            val navController: NavController = navHost.navController
            val startScreen = Screen.MAKE_A_PAYMENT_CHOOSE_AMOUNT
            // The route given here as the start and the route of the first destination added below
            // are both computed from the same screen. That is what makes the graph's start resolve
            // to `ChooseAmountFragment`; changing one without the other leaves the start route
            // pointing at no destination.
            val fragmentSceneBuilder = FragmentGraphBuilder(navController.navigatorProvider, ScreenRoutes.route(startScreen), null)
            val route = ScreenRoutes.route(startScreen)
            val navigatorProvider: NavigatorProvider = fragmentSceneBuilder.provider
            // Each destination asks the builder's provider for the `FragmentNavigator` registered
            // by the host. The four payment screens are added with no declared arguments.
            fragmentSceneBuilder.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider.getNavigator(FragmentNavigator::class.java), route, ChooseAmountFragment::class))
            fragmentSceneBuilder.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider.getNavigator(FragmentNavigator::class.java), ScreenRoutes.route(Screen.MAKE_A_PAYMENT_OTHER_AMOUNT), OtherAmountFragment::class))
            fragmentSceneBuilder.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider.getNavigator(FragmentNavigator::class.java), ScreenRoutes.route(Screen.MAKE_A_PAYMENT_PAYMENT_METHOD), PaymentMethodFragment::class))
            fragmentSceneBuilder.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider.getNavigator(FragmentNavigator::class.java), ScreenRoutes.route(Screen.MAKE_A_PAYMENT_CONFIRMATION), PaymentConfirmationFragment::class))
            // `build()` must come after every `addDestination` call, because destinations added
            // later are not part of the built graph.
            val paymentGraph: NavGraph = fragmentSceneBuilder.build()
            // `setGraph` replaces any graph the controller already had and shows the start
            // destination. The `null` means the start destination receives no arguments.
            navController.setGraph(paymentGraph, null)
            return Unit
        }
        if (i == 7) {
            obj as SearchProductsResponse.Filter
            return Unit
        }
        if (i == 6) {
            obj as SearchProductsResponse.Filter
            return Unit
        }
        if (i == 5) {
            obj as SearchProductsResponse.Filter
            return Unit
        }
        if (i == 4) {
            // The main graph starts at `HOME` and registers 22 fragment destinations. The first
            // twelve have no declared arguments; the remaining ten each declare one argument.
            val navHost = obj as NavHostFragment
            val navController2: NavController = navHost.navController
            val startScreen2 = Screen.HOME
            val fragmentSceneBuilder2 = FragmentGraphBuilder(navController2.navigatorProvider, ScreenRoutes.route(startScreen2), null)
            val route2 = ScreenRoutes.route(startScreen2)
            val navigatorProvider4: NavigatorProvider = fragmentSceneBuilder2.provider
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route2, HomeFragment::class))
            val route3 = ScreenRoutes.route(Screen.SEARCH)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route3, ProductSearchFragment::class))
            val route4 = ScreenRoutes.route(Screen.SHOP)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route4, ShopFragment::class))
            val route5 = ScreenRoutes.route(Screen.SHOP_COMPOSE)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route5, ShopComposeFragment::class))
            val route6 = ScreenRoutes.route(Screen.WISHLIST_COMPOSE)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route6, WishlistComposeFragment::class))
            val route7 = ScreenRoutes.route(Screen.BAG)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route7, BagFragment::class))
            val route8 = ScreenRoutes.route(Screen.HOME_FEED)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route8, HomeFeedFragment::class))
            val route9 = ScreenRoutes.route(Screen.LOYALTY_HOME)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route9, LoyaltyHomeFragment::class))
            val route10 = ScreenRoutes.route(Screen.LOYALTY_SIGN_IN)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route10, LoyaltySignInFragment::class))
            val route11 = ScreenRoutes.route(Screen.LOYALTY_FAQ)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route11, LoyaltyFaqFragment::class))
            val route12 = ScreenRoutes.route(Screen.ACCOUNT)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route12, AccountFragment::class))
            val route13 = ScreenRoutes.route(Screen.CLOSE_ACCOUNT)
            fragmentSceneBuilder2.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route13, CloseAccountFragment::class))
            val freeFormat = Screen.FREE_FORMAT
            val route14 = ScreenRoutes.route(freeFormat)
            val freeFormatDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route14, FreeFormatFragment::class)
            // The argument key comes from the screen's own `argumentName()`, so the key and the
            // screen stay paired. The builder callback selected by index 27 configures that
            // argument.
            freeFormatDestination.argument(freeFormat.argumentName(), ArgumentBuilders(27))
            fragmentSceneBuilder2.addDestination(freeFormatDestination)
            val influencer = Screen.INFLUENCER
            val route15 = ScreenRoutes.route(influencer)
            val influencerDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route15, InfluencerFragment::class)
            // The influencer destination uses index 29 of the same builder class that the
            // free-format screen used with 27.
            influencerDestination.argument(influencer.argumentName(), ArgumentBuilders(29))
            fragmentSceneBuilder2.addDestination(influencerDestination)
            val unlimitedDelivery = Screen.UNLIMITED_DELIVERY
            val route16 = ScreenRoutes.route(unlimitedDelivery)
            val unlimitedDeliveryDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route16, UnlimitedDeliveryFragment::class)
            // Here the argument configuration comes from `ScreenArgumentBuilder`. The screens in
            // this run receive indexes 0 through 7, one each, in the order they are added.
            // Changing an index selects a different configuration branch for that screen's
            // argument.
            unlimitedDeliveryDestination.argument(unlimitedDelivery.argumentName(), ScreenArgumentBuilder(0))
            fragmentSceneBuilder2.addDestination(unlimitedDeliveryDestination)
            val parentPage = Screen.PARENT_PAGE
            val route17 = ScreenRoutes.route(parentPage)
            val parentPageDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route17, ParentPageFragment::class)
            parentPageDestination.argument(parentPage.argumentName(), ScreenArgumentBuilder(1))
            fragmentSceneBuilder2.addDestination(parentPageDestination)
            val shopInnerLevel = Screen.SHOP_INNER_LEVEL
            val route18 = ScreenRoutes.route(shopInnerLevel)
            val shopInnerLevelDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route18, ShopInnerLevelFragment::class)
            shopInnerLevelDestination.argument(shopInnerLevel.argumentName(), ScreenArgumentBuilder(2))
            fragmentSceneBuilder2.addDestination(shopInnerLevelDestination)
            val plp = Screen.PLP
            val route19 = ScreenRoutes.route(plp)
            val plpDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route19, PlpFragment::class)
            plpDestination.argument(plp.argumentName(), ScreenArgumentBuilder(3))
            fragmentSceneBuilder2.addDestination(plpDestination)
            val plpCompose = Screen.PLP_COMPOSE
            val route20 = ScreenRoutes.route(plpCompose)
            val plpComposeDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route20, PlpComposeFragment::class)
            plpComposeDestination.argument(plpCompose.argumentName(), ScreenArgumentBuilder(4))
            fragmentSceneBuilder2.addDestination(plpComposeDestination)
            val pdp = Screen.PDP
            val route21 = ScreenRoutes.route(pdp)
            val pdpDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route21, PdpFragment::class)
            pdpDestination.argument(pdp.argumentName(), ScreenArgumentBuilder(5))
            fragmentSceneBuilder2.addDestination(pdpDestination)
            val pdpCompose = Screen.PDP_COMPOSE
            val route22 = ScreenRoutes.route(pdpCompose)
            val pdpComposeDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route22, PdpComposeFragment::class)
            pdpComposeDestination.argument(pdpCompose.argumentName(), ScreenArgumentBuilder(6))
            fragmentSceneBuilder2.addDestination(pdpComposeDestination)
            val allReviewsRead = Screen.ALL_REVIEWS_READ
            val route23 = ScreenRoutes.route(allReviewsRead)
            val allReviewsReadDestination = FragmentNavigatorDestinationBuilder(navigatorProvider4.getNavigator(FragmentNavigator::class.java), route23, AllReviewsFragment::class)
            allReviewsReadDestination.argument(allReviewsRead.argumentName(), ScreenArgumentBuilder(7))
            fragmentSceneBuilder2.addDestination(allReviewsReadDestination)
            // The graph is built only after all 22 destinations are added. Installing it replaces
            // whatever graph the controller held before.
            val mainGraph: NavGraph = fragmentSceneBuilder2.build()
            navController2.setGraph(mainGraph, null)
            return Unit
        }
        // The remaining indexes are resolved by nested negative checks. Index 3 skips this whole
        // block and reaches the dependency registration at the end. Index 25 builds the address
        // graph. Indexes 2, 1 and 0 cast to `Filter`. Any other value falls to the
        // `SemanticsScope` cast.
        if (i != 3) {
            if (i != 25) {
                if (i == 2) {
                    obj as SearchProductsResponse.Filter
                    return Unit
                }
                if (i != 1) {
                    if (i == 0) {
                        obj as SearchProductsResponse.Filter
                        return Unit
                    }
                    obj as SemanticsScope
                    return Unit
                }
                obj as SearchProductsResponse.Filter
                return Unit
            }
            // Index 25 builds a two-screen checkout-address graph that starts at the
            // address-change screen.
            val navHost = obj as NavHostFragment
            val navController3: NavController = navHost.navController
            val startScreen3 = Screen.CHECKOUT_ADDRESS_CHANGE
            val fragmentSceneBuilder3 = FragmentGraphBuilder(navController3.navigatorProvider, ScreenRoutes.route(startScreen3), null)
            val route24 = ScreenRoutes.route(startScreen3)
            val navigatorProvider3: NavigatorProvider = fragmentSceneBuilder3.provider
            fragmentSceneBuilder3.addDestination(FragmentNavigatorDestinationBuilder(navigatorProvider3.getNavigator(FragmentNavigator::class.java), route24, AddressChangeFragment::class))
            val newOrEdit = Screen.CHECKOUT_ADDRESS_NEW_OR_EDIT
            val route25 = ScreenRoutes.route(newOrEdit)
            // Only the new-or-edit destination declares an argument; index 28 of
            // `ArgumentBuilders` configures it under the screen's `argumentName()`.
            val newOrEditDestination = FragmentNavigatorDestinationBuilder(navigatorProvider3.getNavigator(FragmentNavigator::class.java), route25, AddressEditFragment::class)
            newOrEditDestination.argument(newOrEdit.argumentName(), ArgumentBuilders(28))
            fragmentSceneBuilder3.addDestination(newOrEditDestination)
            // The graph is built and installed last, the same way as the other graph branches, so
            // both destinations are already present when it is installed.
            val addressGraph: NavGraph = fragmentSceneBuilder3.build()
            navController3.setGraph(addressGraph, null)
            return Unit
        }
        // Index 3 lands here. It registers `GraphDependencies.provider` under
        // `HostDestination.INSTANCE` in the registry passed in, and returns `Unit`.
        val registry = obj as DependencyRegistry
        Dependencies.register(registry, HostDestination.INSTANCE, GraphDependencies.provider)
        return Unit
    }
}
