/*
 * The credit application graph's screens, tied together by the CreditStepViewModel the host
 * fragment provides. Step one collects the applicant's details and opens the address sheet in a
 * dialog with its own nav host. It then runs the credit check: an eligible answer with an address
 * goes to step two's route, and anything else goes to the ineligible screen. Steps two and three
 * are plain composables given their args, and they navigate through LocalCreditNavigator because
 * they have no destination scope. Step three submits the application and maps the decision's
 * status to an outcome screen, while the leave dialog and the outcome screens end the flow through
 * the host fragment's close().
 */
package com.raltevo.android.vhbuildertools.creditapplication

import android.text.SpannedString
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.generated.credit.navgraphs.AddressBottomSheetGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.raltevo.android.vhbuildertools.bindings.CreditHowItWorksBinding
import com.raltevo.android.vhbuildertools.credit.CreditViewModel
import com.raltevo.android.vhbuildertools.f20.r
import com.raltevo.android.vhbuildertools.creditstepthree.CreditStepThreeArgs
import com.raltevo.android.vhbuildertools.creditsteptwo.CreditStepTwoArgs
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

/** The credit graph's navigator, for the step routes, whose content is given no scope. */
val LocalCreditNavigator = staticCompositionLocalOf<DestinationsNavigator> { error("no credit graph") }

/**
 * The applicant's details and address (from the address sheet); the credit check's answer leads
 * to step two, or to the ineligible screen.
 */
object CreditStepOneDestination : BaseRoute(), DirectionDestinationSpec {
    /**
     * The route is the bare baseRoute because step one takes no arguments.
     */
    override val baseRoute = "credit/credit_application_step_one_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Every field below writes directly to the shared view model, so the values survive
        // navigating to later steps and back.
        val viewModel = buildDependencies().require<CreditStepViewModel>()
        SheetColumn {
            Text(stringResource(R.string.credit_application_title))
            OutlinedTextField(viewModel.firstName, { viewModel.firstName = it }, label = { Text(stringResource(R.string.credit_first_name)) })
            OutlinedTextField(viewModel.lastName, { viewModel.lastName = it }, label = { Text(stringResource(R.string.credit_last_name)) })
            OutlinedTextField(viewModel.dateOfBirth, { viewModel.dateOfBirth = it }, label = { Text(stringResource(R.string.credit_date_of_birth)) })
            OutlinedTextField(viewModel.annualIncome, { viewModel.annualIncome = it }, label = { Text(stringResource(R.string.credit_annual_income)) })
            // Shows the chosen address, or a placeholder until the sheet sets one.
            Text(viewModel.address?.let { addressText(it) } ?: stringResource(R.string.credit_no_address))
            // Setting the flag makes the dialog below appear on the next recomposition;
            // chooseAddress or dismissing the dialog clears it.
            TextButton(onClick = { viewModel.showAddressSheet = true }) { Text(stringResource(R.string.credit_find_address)) }
            TextButton(onClick = { destinationsNavigator.navigate(CreditHowItWorksDestination) }) { Text(stringResource(R.string.credit_how_it_works)) }
            Button(onClick = {
                viewModel.checkCredit { answer ->
                    val address = viewModel.address
                    // The address is copied to a local so it can be smart-cast, since a delegated
                    // property cannot be. An eligible answer without an address still goes to the
                    // ineligible screen.
                    if (answer.eligible && address != null) {
                        // The customer name passed to step two is first and last name joined by a
                        // space and trimmed.
                        destinationsNavigator.navigate(CreditApplicationStepTwoScreenDestination.createRoute(viewModel.customerName, address, answer))
                    } else {
                        destinationsNavigator.navigate(CreditIneligibleDestination)
                    }
                }
            }, enabled = !viewModel.busy) { Text(stringResource(R.string.credit_check)) }
            // Shows the reason from a failed credit check; the next request clears it.
            viewModel.error?.let { Text(stringResource(R.string.credit_failed, it)) }
        }
        // The dialog sits outside SheetColumn so it overlays the whole step instead of scrolling
        // with it.
        if (viewModel.showAddressSheet) {
            Dialog(onDismissRequest = { viewModel.showAddressSheet = false }) {
                Surface {
                    // No navController is passed, so the sheet keeps a back stack apart from the
                    // credit graph's. The view model is passed explicitly so the sheet's screens
                    // can require it.
                    DestinationsNavHost(AddressBottomSheetGraph, dependenciesContainerBuilder = { dependency(viewModel) })
                }
            }
        }
    }
}

/** Step two: the offer for the applicant at their address, and the choice of automatic increases. */
@Composable
fun CreditStepTwoScreen(args: CreditStepTwoArgs, viewModel: CreditStepViewModel) {
    // The navigator comes from the composition local the fragment provides; reading it without a
    // provider fails with "no credit graph".
    val navigator = LocalCreditNavigator.current
    // The opt-in lives only in this screen's saved state and reaches step three through its route,
    // not through the view model.
    var optIn by rememberSaveable { mutableStateOf(false) }
    SheetColumn {
        OfferText(args.customerName, args.creditCheckResponse)
        Text(addressText(args.customerAddress))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(optIn, { optIn = it })
            Text(stringResource(R.string.credit_opt_in))
        }
        // The terms screen reads the offer from the view model, so it is stored before navigating.
        // Without it, the terms screen shows nothing.
        TextButton(onClick = { viewModel.offer = args.creditCheckResponse; navigator.navigate(CreditTermsDestination) }) { Text(stringResource(R.string.credit_terms)) }
        // Step three's route carries the name, address, credit check answer and opt-in.
        Button(onClick = {
            navigator.navigate(CreditApplicationStepThreeScreenDestination.createRoute(args.customerName, args.customerAddress, args.creditCheckResponse, optIn))
        }) { Text(stringResource(R.string.credit_continue)) }
        // Cancel opens the leave dialog instead of closing at once.
        TextButton(onClick = { navigator.navigate(CreditLeaveDestination) }) { Text(stringResource(R.string.credit_cancel)) }
    }
}

/** Step three: the application as it will be sent; sending it leads to the decision's screen. */
@Composable
fun CreditStepThreeScreen(args: CreditStepThreeArgs, viewModel: CreditStepViewModel) {
    val navigator = LocalCreditNavigator.current
    SheetColumn {
        OfferText(args.customerName, args.creditCheckResponse)
        Text(addressText(args.customerAddress))
        // The review line shows the opt-in as the yes or no string resource.
        Text(stringResource(R.string.credit_review, stringResource(if (args.hasOptedForAutomaticCreditIncreases) R.string.credit_yes else R.string.credit_no)))
        // The application is sent with the credit check's reference. The callback runs only after
        // a successful request has stored the decision.
        Button(onClick = {
            viewModel.apply(args.creditCheckResponse.reference, args.hasOptedForAutomaticCreditIncreases) { decision ->
                navigator.navigate(
                    when (decision.status) {
                        "APPROVED" -> CreditApprovedDestination
                        "REFERRED" -> CreditReferredDestination
                        else -> CreditDeclinedDestination
                    }
                )
            }
        }, enabled = !viewModel.busy) { Text(stringResource(R.string.credit_submit)) }
        // Shows the reason from a failed submission.
        viewModel.error?.let { Text(stringResource(R.string.credit_failed, it)) }
        TextButton(onClick = { navigator.navigate(CreditLeaveDestination) }) { Text(stringResource(R.string.credit_cancel)) }
    }
}

// The offer is f20.r.d's, which restarts through ab0.t (case 12).
@Composable
private fun OfferText(customerName: String, offer: CreditCheckResponse) =
    r.d(CreditCheckResponse.c(offer.creditLimit, offer.apr), customerName, offer.reference, currentComposer, 0)

/** How credit works, through its data binding: the title and text of the credit view model. */
object CreditHowItWorksDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "credit/credit_how_it_works_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The owner is the host fragment registered as a ViewModelStoreOwner, so ViewModelProvider
        // returns the same fragment-scoped CreditViewModel on each lookup.
        val owner = buildDependencies().require<ViewModelStoreOwner>()
        val context = LocalContext.current
        // The factory runs once, when the view is created, so the title and text are set before
        // the binding is given the view model.
        AndroidView({ parent ->
            val creditViewModel = ViewModelProvider(owner)[CreditViewModel::class.java]
            creditViewModel.howItWorks.title.value = context.getString(R.string.credit_how_it_works)
            creditViewModel.howItWorks.description.value = SpannedString(context.getString(R.string.credit_how_it_works_text))
            val binding = CreditHowItWorksBinding(null, LayoutInflater.from(parent).inflate(R.layout.credit_how_it_works, null))
            binding.setViewModel(creditViewModel)
            // The binding's apply button simply goes back to step one.
            binding.applyButton.setOnClickListener { destinationsNavigator.popBackStack() }
            binding.root
        })
    }
}

/** The offer's terms, from the last credit check. */
object CreditTermsDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "credit/credit_terms_screen"
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // With no stored offer the screen renders nothing; step two stores the offer before
        // opening it.
        val offer = buildDependencies().require<CreditStepViewModel>().offer ?: return
        SheetColumn {
            Text(stringResource(R.string.credit_terms_text, offer.creditLimit, offer.apr, offer.reference))
            TextButton(onClick = { destinationsNavigator.popBackStack() }) { Text(stringResource(R.string.credit_back)) }
        }
    }
}

/** Asks whether to leave the application; leaving closes the graph's host. */
object CreditLeaveDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "credit/credit_leave_dialog"
    override val route = baseRoute
    /**
     * Shown as a dialog over the current step instead of replacing it.
     */
    override val style: DestinationStyle = DestinationStyle.Dialog.Default

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val host = buildDependencies().require<CreditApplicationFragment>()
        Surface {
            SheetColumn {
                Text(stringResource(R.string.credit_leave))
                // Yes ends the whole application through the fragment's close(), not just this
                // dialog.
                Button(onClick = { host.close() }) { Text(stringResource(R.string.credit_yes)) }
                // No only dismisses the dialog.
                TextButton(onClick = { destinationsNavigator.popBackStack() }) { Text(stringResource(R.string.credit_no)) }
            }
        }
    }
}

/** An end of the application: its message, and Done closes the graph's host. */
abstract class CreditOutcomeDestination(override val baseRoute: String) : BaseRoute(), DirectionDestinationSpec {
    /**
     * Outcome screens take no arguments, so the route is the baseRoute each subclass passes in.
     */
    override val route get() = baseRoute

    /**
     * Composable so that subclasses can use stringResource.
     */
    @Composable
    abstract fun message(viewModel: CreditStepViewModel): String

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val viewModel = buildDependencies().require<CreditStepViewModel>()
        // The host fragment is a separate dependency, so Done can call close().
        val host = buildDependencies().require<CreditApplicationFragment>()
        SheetColumn {
            Text(message(viewModel), Modifier.padding(top = 8.dp))
            Button(onClick = { host.close() }) { Text(stringResource(R.string.credit_done)) }
        }
    }
}

/**
 * Shows the account number and limit from the stored decision, falling back to empty and 0 when
 * there is no decision.
 */
object CreditApprovedDestination : CreditOutcomeDestination("credit/credit_approved_screen") {
    @Composable
    override fun message(viewModel: CreditStepViewModel) =
        stringResource(R.string.credit_approved, viewModel.decision?.accountNumber.orEmpty(), viewModel.decision?.creditLimit ?: 0)
}

/**
 * Chosen when the decision's status is "REFERRED".
 */
object CreditReferredDestination : CreditOutcomeDestination("credit/credit_referred_screen") {
    @Composable
    override fun message(viewModel: CreditStepViewModel) = stringResource(R.string.credit_referred)
}

/**
 * Chosen for any status other than "APPROVED" or "REFERRED".
 */
object CreditDeclinedDestination : CreditOutcomeDestination("credit/credit_declined_screen") {
    @Composable
    override fun message(viewModel: CreditStepViewModel) = stringResource(R.string.credit_declined)
}

/**
 * Reached from step one, not from a decision: when the check is not eligible or no address was
 * chosen.
 */
object CreditIneligibleDestination : CreditOutcomeDestination("credit/credit_ineligible_screen") {
    @Composable
    override fun message(viewModel: CreditStepViewModel) = stringResource(R.string.credit_ineligible)
}
