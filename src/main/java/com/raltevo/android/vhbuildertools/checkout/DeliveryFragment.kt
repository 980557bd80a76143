/*
 * Builds the delivery step's views in code and fills a radio group from the delivery options the
 * shared checkout view model publishes. A fresh screen asks for options through the dispatcher,
 * while a recreated one redraws the cached options. Each redraw rebuilds every row and reconnects
 * the selection listener. Picking a row selects that delivery in the view model, going through the
 * collection-point picker first for click and collect. The continue button opens payment with the
 * selected method.
 */
package com.raltevo.android.vhbuildertools.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.raltevo.android.vhbuildertools.deliverymethod.DeliveryMethod
import com.raltevo.android.vhbuildertools.deliverytype.DeliveryType
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.lambdas.LambdaDispatcher0
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import com.raltevo.android.vhbuildertools.viewmodel.CheckoutViewModel
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.checkout.viewModel.delivery.ClickAndCollectSearchResult

/**
 * The delivery step: the postcode, the server's delivery options for the bag with their subtitles
 * and prices, the collection-point picker for click & collect, and the way on to payment.
 */
class DeliveryFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment shares one view model, and its cart repository,
     * with the activity and its other fragments.
     */
    val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * These views are set in onCreateView; setPostCode or show called before that would hit an
     * uninitialised property.
     */
    private lateinit var postCode: EditText
    private lateinit var options: RadioGroup
    private lateinit var details: TextView
    private lateinit var continueButton: Button

    /**
     * Fails with a class cast error if the fragment sits in any other activity.
     */
    private val checkoutActivity get() = requireActivity() as CheckoutActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        postCode = EditText(context).apply { hint = getString(R.string.delivery_postcode) }
        root.addView(postCode)
        root.addView(Button(context).apply {
            text = getString(R.string.delivery_find_options)
            setOnClickListener { setPostCode(postCode.text.toString()) }
        })
        options = RadioGroup(context)
        root.addView(options)
        details = TextView(context).apply {
            text = checkoutActivity.getString(R.string.change_details_title)
            // With no delivery selected, the collection-point flag is false.
            setOnClickListener { checkoutActivity.showChangeDetails(true, viewModel.cartRepository.selectedDelivery?.isCollectionPoint == true) }
        }
        root.addView(details)
        continueButton = Button(context).apply {
            text = getString(R.string.checkout_payment)
            setOnClickListener {
                // Falls back to an empty argument when nothing is selected, though show disables
                // the button in that case.
                checkoutActivity.navController.navigate(AppRoute.CHECKOUT_PAYMENT.toRouteWithArgument(viewModel.cartRepository.selectedDelivery?.deliveryMethod ?: ""))
            }
        }
        root.addView(continueButton)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkoutActivity.updateTitle(getString(R.string.checkout_delivery), false)
        // Observing with the view's lifecycle stops updates once the view is destroyed, so no
        // redraw touches old views.
        viewModel.deliveryState.observe(viewLifecycleOwner) { show(it) }
        // A new checkout asks the server (the checkout's submit coroutine); a recreated one shows what it holds while it has options.
        if (savedInstanceState == null || viewModel.cartRepository.deliveryOptions.isEmpty()) LambdaDispatcher0(viewModel, 6).invoke()
        else show(viewModel.cartRepository.deliveryOptions)
    }

    /** Scrolls the step so that y offset position is at its top (an error summary entry's field). */
    fun scrollToPosition(position: Int) {
        // Does nothing when the fragment has no view.
        view?.scrollTo(0, position)
    }

    /** A new postcode: the options are asked for again with it, keeping the delivery chosen. */
    fun setPostCode(code: String) {
        postCode.setText(code)
        // With no delivery chosen yet, standard delivery is asked for.
        val method = viewModel.cartRepository.selectedDelivery?.deliveryMethod ?: DeliveryMethod.STANDARD_DELIVERY
        viewModel.selectDelivery(method, code, null)
    }

    private fun show(deliveries: List<CheckoutDeliveryResponse>) {
        val repository = viewModel.cartRepository
        val cart = repository.checkoutCart.value
        // Only an empty field is filled from the cart, so a postcode the shopper typed survives a
        // redraw.
        if (postCode.text.isEmpty()) postCode.setText(cart?.postCode.orEmpty())
        val flags = FeatureFlags.create()
        // The listener is detached first so that clearing and re-checking buttons during the
        // rebuild doesn't call choose.
        options.setOnCheckedChangeListener(null)
        options.removeAllViews()
        deliveries.forEachIndexed { index, option ->
            val isExpress = option.deliveryMethod == DeliveryMethod.NEXT_DAY_DELIVERY
            val isCollection = option.isCollectionPoint
            // Collection is checked before next day, so an option that is both shows as click and
            // collect.
            val type = if (isCollection) DeliveryType.CLICK_AND_COLLECT else if (isExpress) DeliveryType.NEXT_DAY_DELIVERY else DeliveryType.STANDARD_DELIVERY
            val subtitle = if (isCollection) cart?.collectionPoint?.name ?: getString(R.string.next_day_cc_collect_from)
            else checkoutActivity.getDeliverySubtitle(isExpress, null, cart?.delivery?.time, false)
            options.addView(RadioButton(requireContext()).apply {
                // Ids start at 1 and map back as checkedId - 1. With three options the ids are 1,
                // 2 and 3, and checking the second gives 2, which picks deliveries[1]. The
                // unqualified-item texts between buttons have no id and aren't radio buttons, so
                // they don't shift this.
                id = index + 1
                text = flags.getLabel(type) + ": " + PriceFormatter.format(context, option.price) + "\n" + subtitle
                isChecked = option.deliveryMethod == repository.selectedDelivery?.deliveryMethod
            })
            val unqualified = option.unqualifiedItems.orEmpty()
            if (unqualified.isNotEmpty()) options.addView(TextView(requireContext()).apply {
                text = getString(R.string.delivery_items_not_qualifying, unqualified.size)
                setOnClickListener { checkoutActivity.showUnqualifiedItems(unqualified, null, isCollection) }
            })
        }
        // The lambda captures this call's list, so its indices match the buttons just built.
        options.setOnCheckedChangeListener { _, checkedId -> choose(deliveries[checkedId - 1]) }
        // Continue is enabled only once a delivery is selected.
        continueButton.isEnabled = repository.selectedDelivery != null
    }

    private fun choose(option: CheckoutDeliveryResponse) {
        // An empty field is passed on as null.
        val code = postCode.text.toString().ifEmpty { null }
        if (option.isCollectionPoint) {
            // Nothing is selected yet: the view model hears of click and collect only when a shop
            // is confirmed in the picker. Of the callback's values, only the first, the shop, is
            // used.
            checkoutActivity.showCollectionPointPicker(getString(R.string.next_day_cc_collect_from), ClickAndCollectSearchResult(code), tag) { shop, _, _, _, _, _ ->
                viewModel.selectDelivery(DeliveryMethod.CLICK_AND_COLLECT, code, shop as ParcelShop)
            }
        } else {
            viewModel.selectDelivery(option.deliveryMethod, code, null)
        }
    }
}
