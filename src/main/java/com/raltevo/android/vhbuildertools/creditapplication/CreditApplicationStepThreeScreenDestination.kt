/*
 * Describes the navigation destination for the third credit application screen, which takes a
 * customer name, an address, a credit check response and an automatic credit increase flag.
 * createRoute encodes the four values into a path under baseRoute, in the same order as the
 * placeholders in route, and invoke feeds an existing args object through createRoute. On the
 * receiving side, the two argsFrom overloads rebuild a CreditStepThreeArgs, one from a
 * SavedStateHandle and one from a Bundle, and both throw when a value is absent. content resolves
 * a CreditStepViewModel and composes CreditStepThreeRoute with the current back stack entry.
 */
package com.raltevo.android.vhbuildertools.creditapplication

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.composeconfig.ComposeConstants
import com.raltevo.android.vhbuildertools.creditnavtype.NavArgBoolean
import com.raltevo.android.vhbuildertools.creditnavtype.NavArgObject
import com.raltevo.android.vhbuildertools.creditnavtype.NavArgString
import com.raltevo.android.vhbuildertools.creditstepthree.CreditStepThreeArgs
import com.raltevo.android.vhbuildertools.creditstepthree.CreditStepThreeRoute
import com.raltevo.android.vhbuildertools.destination.BaseDestination
import com.raltevo.android.vhbuildertools.destination.DestinationDeepLink
import com.raltevo.android.vhbuildertools.destination.NavDirection
import com.raltevo.android.vhbuildertools.destination.RouteDirection
import com.raltevo.android.vhbuildertools.destination.ScreenDestination
import com.raltevo.android.vhbuildertools.destination.ScreenStyle
import com.raltevo.android.vhbuildertools.gb0.SwitchLambda
import com.raltevo.android.vhbuildertools.navbuilder.NavArgDef
import com.raltevo.android.vhbuildertools.navhelpers.ComposeHelpers
import com.raltevo.android.vhbuildertools.navtype.BooleanNavType
import com.raltevo.android.vhbuildertools.navtype.NavArgOptional
import com.raltevo.android.vhbuildertools.navtype.StringNavType
import com.raltevo.android.vhbuildertools.uiutil.AndroidUiUtils
import com.raltevo.android.vhbuildertools.uiutil.Offsets
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.ComposerImpl
import com.raltevo.android.vhbuildertools.runtime.CompositionLocals
import com.raltevo.android.vhbuildertools.scope.ArgsRequest
import com.raltevo.android.vhbuildertools.serialization.AddressSerializer
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

public object CreditApplicationStepThreeScreenDestination : BaseDestination(),
    ScreenDestination {
    /**
     * The placeholder names must match the keys in arguments and in both argsFrom overloads, and
     * their order must match the order in which createRoute appends values after baseRoute.
     */
    public override val route: String = "credit/credit_application_step_three_screen" + "/{customerName}/{customerAddress}/{creditCheckResponse}/{hasOptedForAutomaticCreditIncreases}"

    public override val baseRoute: String = "credit/credit_application_step_three_screen"

    /**
     * This is a getter, so a new list is built on every access. Entries follow placeholder order,
     * and each key is configured by a SwitchLambda with indices 26 to 29.
     */
    public override val arguments: List<NavArgDef>
        get() = listOf(ComposeHelpers.navArgument("customerName", SwitchLambda(26)),
                ComposeHelpers.navArgument("customerAddress", SwitchLambda(27)),
                ComposeHelpers.navArgument("creditCheckResponse",
                        SwitchLambda(28)),
                ComposeHelpers.navArgument("hasOptedForAutomaticCreditIncreases", SwitchLambda(29)))

    /**
     * No deep links are declared, so a deep link cannot open this screen.
     */
    public override val deepLinks: List<DestinationDeepLink>
        get() = emptyList()

    /**
     * Reads the values in placeholder order and throws at the first null, naming that key. For
     * example, a handle missing both customerName and customerAddress reports only customerName.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): CreditStepThreeArgs {
        val customerName_NavArgString =
                StringNavType.getFromHandle(savedStateHandle,
                "customerName") ?:
                throw RuntimeException("'customerName' argument is mandatory, but was not present!")

        // Unlike the other three values, the address is read straight from the handle with a typed
        // get rather than through a nav type.
        val customerAddressNavArgAddress =
                savedStateHandle.get<Address>("customerAddress")
                        ?: throw RuntimeException("'customerAddress' argument is mandatory, but was not present!")

        val creditCheckResponseNavArgCreditCheckResponse =
                NavArgObject.getFromHandle(savedStateHandle,
                        "creditCheckResponse") ?:
                        throw RuntimeException("'creditCheckResponse' argument is mandatory, but was not present!")

        // The elvis operator tests only for null, so a stored false passes through as a real
        // answer; only an absent value throws.
        val
                hasOptedForAutomaticCreditIncreasesNavArgBoolean = BooleanNavType.instance.getFromHandle(savedStateHandle,
                "hasOptedForAutomaticCreditIncreases") as Boolean? ?: throw RuntimeException("'hasOptedForAutomaticCreditIncreases' argument is mandatory, but was not present!")

        return CreditStepThreeArgs(customerName = customerName_NavArgString,
                customerAddress = customerAddressNavArgAddress,
                creditCheckResponse = creditCheckResponseNavArgCreditCheckResponse,
                hasOptedForAutomaticCreditIncreases =
                        hasOptedForAutomaticCreditIncreasesNavArgBoolean)
    }

    /**
     * Same contract as the SavedStateHandle overload, but each value is decoded by its nav type
     * and then cast. A null result throws the named RuntimeException, while a non-null value of
     * the wrong type fails the cast with ClassCastException.
     */
    public override fun argsFrom(bundle: Bundle): CreditStepThreeArgs {
        val customerName_NavArgString =
                NavArgOptional.instance.getFromBundle("customerName",
                bundle) as String? ?:
                throw RuntimeException("'customerName' argument is mandatory, but was not present!")

        // NavArgBoolean decodes the address here, and createRoute uses that same instance's
        // serializer to write it, so the two must stay in step.
        val
                customerAddressNavArgAddress = NavArgBoolean.instance.getFromBundle("customerAddress",
                bundle) as Address? ?:
                throw RuntimeException("'customerAddress' argument is mandatory, but was not present!")

        val
                creditCheckResponseNavArgCreditCheckResponse = NavArgString.instance.getFromBundle("creditCheckResponse",
                bundle) as CreditCheckResponse? ?:
                throw RuntimeException("'creditCheckResponse' argument is mandatory, but was not present!")

        val
                hasOptedForAutomaticCreditIncreasesNavArgBoolean = BooleanNavType.instance.getFromBundle("hasOptedForAutomaticCreditIncreases",
                bundle) as Boolean? ?: throw RuntimeException("'hasOptedForAutomaticCreditIncreases' argument is mandatory, but was not present!")

        return CreditStepThreeArgs(customerName = customerName_NavArgString,
                customerAddress = customerAddressNavArgAddress,
                creditCheckResponse = creditCheckResponseNavArgCreditCheckResponse,
                hasOptedForAutomaticCreditIncreases =
                        hasOptedForAutomaticCreditIncreasesNavArgBoolean)
    }

    /**
     * Joins baseRoute and the four encoded values with slashes, in placeholder order:
     * baseRoute/N/A/R/F, where N, A, R and F are the encoded name, address, response and flag.
     */
    public fun createRoute(
        customerName: String,
        customerAddress: Address,
        creditCheckResponse: CreditCheckResponse,
        hasOptedForAutomaticCreditIncreases: Boolean
    ): RouteDirection {
        val customerNameBundle = StringNavType.toRouteArg("customerName", customerName)
        val addressNavType = NavArgBoolean.instance
        // A missing address is written as the encoded null marker.
        val customerAddressBundle = if (customerAddress == null) {
            "%02null%03"
        } else {
            // The cast to AddressSerializer throws ClassCastException if NavArgBoolean holds a
            // serializer of any other type.
            AndroidUiUtils.encode((addressNavType.serializer as AddressSerializer).serialize(customerAddress))
        }
        val creditCheckResponseBundle = NavArgString.instance.toRouteArg(creditCheckResponse)
        val hasOptedForAutomaticCreditIncreasesBundle = BooleanNavType.instance.toRouteArg(hasOptedForAutomaticCreditIncreases)
        return AndroidUiUtils.direction(baseRoute + "/" + customerNameBundle + "/" + customerAddressBundle + "/" + creditCheckResponseBundle + "/" + hasOptedForAutomaticCreditIncreasesBundle)
    }

    /**
     * Inverse of argsFrom: turns an args object back into a route. Any value that is not a
     * CreditStepThreeArgs fails the cast with ClassCastException.
     */
    public override operator fun invoke(navArgs: Any): NavDirection {
        val args = navArgs as CreditStepThreeArgs
        return createRoute(customerName = args.customerName,
                customerAddress = args.customerAddress,
                creditCheckResponse = args.creditCheckResponse,
                hasOptedForAutomaticCreditIncreases =
                        args.hasOptedForAutomaticCreditIncreases)
    }

    public override fun toString(): String = "CreditApplicationStepThreeScreenDestination"

    public override fun style(): ScreenStyle = ScreenStyle.Default.instance

    /**
     * The outer group wraps the whole body and the inner group wraps only the view model lookup.
     * Each startGroup is closed by an endGroup in reverse order.
     */
    public override fun content(scope: ArgsRequest, composer: Composer) {
        val composableImpl = composer as ComposerImpl
        composableImpl.startGroup(-2140143852)
        val composableScope = CompositionLocals.scope
        val backStackEntry = scope.backStackEntry()
        val resultNavType = BooleanNavType.instance
        val flags = ComposeConstants.flags
        composableImpl.startGroup(1363506722)
        // Requested by class CreditStepViewModel, the same class the step two destination
        // requests, from the scope's view model owner.
        val viewModel = Offsets.resolveViewModel(scope.viewModelOwner(),
                CreditStepViewModel::class,
                resultNavType,
                composableImpl)
        composableImpl.endGroup(false)
        // Runs after the inner group has closed but inside the outer group, with the back stack
        // entry and the resolved view model.
        CreditStepThreeRoute(backStackEntry, null, viewModel, composableImpl, 0)
        composableImpl.endGroup(false)
    }
}
