/*
 * Describes the navigation destination for the second credit application screen, which carries a
 * customer name, an address and a credit check response. createRoute fills the three route
 * placeholders in order, and invoke routes an existing CreditStepTwoArgs through createRoute. The
 * two argsFrom overloads decode the same three keys, from a SavedStateHandle or from a Bundle, and
 * throw if any is missing. content composes CreditStepTwoRoute with a resolved
 * CreditStepViewModel.
 */
package com.raltevo.android.vhbuildertools.creditapplication

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.raltevo.android.vhbuildertools.composeconfig.ComposeConstants
import com.raltevo.android.vhbuildertools.creditnavtype.NavArgBoolean
import com.raltevo.android.vhbuildertools.creditnavtype.NavArgObject
import com.raltevo.android.vhbuildertools.creditnavtype.NavArgString
import com.raltevo.android.vhbuildertools.creditsteptwo.CreditStepTwoArgs
import com.raltevo.android.vhbuildertools.creditsteptwoscreen.CreditStepTwoRoute
import com.raltevo.android.vhbuildertools.destination.BaseDestination
import com.raltevo.android.vhbuildertools.destination.DestinationDeepLink
import com.raltevo.android.vhbuildertools.destination.NavDirection
import com.raltevo.android.vhbuildertools.destination.RouteDirection
import com.raltevo.android.vhbuildertools.destination.ScreenDestination
import com.raltevo.android.vhbuildertools.destination.ScreenStyle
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

public object CreditApplicationStepTwoScreenDestination : BaseDestination(),
    ScreenDestination {
    /**
     * The three placeholders must keep the names used by arguments and argsFrom, and the order in
     * which createRoute appends values.
     */
    public override val route: String = "credit/credit_application_step_two_screen" + "/{customerName}/{customerAddress}/{creditCheckResponse}"

    public override val baseRoute: String = "credit/credit_application_step_two_screen"

    /**
     * Indices 0, 1 and 2 select the branches of CreditNavArgumentLambda that set the nav type for
     * each key. The types chosen there must match the ones argsFrom and createRoute use.
     */
    public override val arguments: List<NavArgDef>
        get() = listOf(ComposeHelpers.navArgument("customerName", CreditNavArgumentLambda(0)),
                ComposeHelpers.navArgument("customerAddress", CreditNavArgumentLambda(1)),
                ComposeHelpers.navArgument("creditCheckResponse",
                        CreditNavArgumentLambda(2)))

    public override val deepLinks: List<DestinationDeepLink>
        get() = emptyList()

    /**
     * Stops at the first missing value in placeholder order, with a RuntimeException naming it.
     * All three must be present to produce CreditStepTwoArgs.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): CreditStepTwoArgs {
        val customerName_NavArgString =
                StringNavType.getFromHandle(savedStateHandle,
                "customerName") ?:
                throw RuntimeException("'customerName' argument is mandatory, but was not present!")

        // The address is the only value read with a direct typed get instead of a nav type helper.
        val customerAddressNavArgAddress =
                savedStateHandle.get<Address>("customerAddress")
                        ?: throw RuntimeException("'customerAddress' argument is mandatory, but was not present!")

        val creditCheckResponseNavArgCreditCheckResponse =
                NavArgObject.getFromHandle(savedStateHandle,
                        "creditCheckResponse") ?:
                        throw RuntimeException("'creditCheckResponse' argument is mandatory, but was not present!")

        return CreditStepTwoArgs(customerName = customerName_NavArgString,
                customerAddress = customerAddressNavArgAddress,
                creditCheckResponse = creditCheckResponseNavArgCreditCheckResponse)
    }

    /**
     * A null from a nav type throws the named RuntimeException. A non-null value of another type
     * fails the cast with ClassCastException before reaching the elvis operator.
     */
    public override fun argsFrom(bundle: Bundle): CreditStepTwoArgs {
        val customerName_NavArgString =
                NavArgOptional.instance.getFromBundle("customerName",
                bundle) as String? ?:
                throw RuntimeException("'customerName' argument is mandatory, but was not present!")

        // Decoded with NavArgBoolean, the type that CreditNavArgumentLambda index 1 assigns to
        // customerAddress.
        val
                customerAddressNavArgAddress = NavArgBoolean.instance.getFromBundle("customerAddress",
                bundle) as Address? ?:
                throw RuntimeException("'customerAddress' argument is mandatory, but was not present!")

        val
                creditCheckResponseNavArgCreditCheckResponse = NavArgString.instance.getFromBundle("creditCheckResponse",
                bundle) as CreditCheckResponse? ?:
                throw RuntimeException("'creditCheckResponse' argument is mandatory, but was not present!")

        return CreditStepTwoArgs(customerName = customerName_NavArgString,
                customerAddress = customerAddressNavArgAddress,
                creditCheckResponse = creditCheckResponseNavArgCreditCheckResponse)
    }

    /**
     * Produces baseRoute followed by the encoded name, address and response, each separated by a
     * slash, in the order the route template lists them.
     */
    public fun createRoute(
        customerName: String,
        customerAddress: Address,
        creditCheckResponse: CreditCheckResponse
    ): RouteDirection {
        val customerNameBundle = StringNavType.toRouteArg("customerName", customerName)
        val addressNavType = NavArgBoolean.instance
        // A missing address is written as the encoded null marker.
        val customerAddressBundle = if (customerAddress == null) {
            "%02null%03"
        } else {
            // Serialized with the AddressSerializer taken from NavArgBoolean and then passed
            // through AndroidUiUtils.encode. The cast throws if that serializer has a different
            // type.
            AndroidUiUtils.encode((addressNavType.serializer as AddressSerializer).serialize(customerAddress))
        }
        val creditCheckResponseBundle = NavArgString.instance.toRouteArg(creditCheckResponse)
        return AndroidUiUtils.direction(baseRoute + "/" + customerNameBundle + "/" + customerAddressBundle + "/" + creditCheckResponseBundle)
    }

    /**
     * Only accepts CreditStepTwoArgs; any other object throws ClassCastException at the cast.
     */
    public override operator fun invoke(navArgs: Any): NavDirection {
        val args = navArgs as CreditStepTwoArgs
        return createRoute(customerName = args.customerName,
                customerAddress = args.customerAddress,
                creditCheckResponse = args.creditCheckResponse)
    }

    public override fun toString(): String = "CreditApplicationStepTwoScreenDestination"

    public override fun style(): ScreenStyle = ScreenStyle.Default.instance

    /**
     * Two nested groups, each closed by its own endGroup: the inner one covers only the view model
     * lookup, and the outer one covers the whole screen.
     */
    public override fun content(scope: ArgsRequest, composer: Composer) {
        val composableImpl = composer as ComposerImpl
        composableImpl.startGroup(1479645808)
        val composableScope = CompositionLocals.scope
        val backStackEntry = scope.backStackEntry()
        val resultNavType = BooleanNavType.instance
        val flags = ComposeConstants.flags
        composableImpl.startGroup(1363506722)
        // Looks up CreditStepViewModel from the scope's view model owner, the same class the step
        // three destination requests.
        val viewModel = Offsets.resolveViewModel(scope.viewModelOwner(),
                CreditStepViewModel::class,
                resultNavType,
                composableImpl)
        composableImpl.endGroup(false)
        // Composed after the inner group has ended, with the back stack entry and the view model
        // resolved above.
        CreditStepTwoRoute(backStackEntry, null, viewModel, composableImpl, 0)
        composableImpl.endGroup(false)
    }
}
