/*
 * Hosts the checkout flow. A navigation host holds the checkout screens, and this activity routes
 * Google Pay callbacks and activity results to whichever fragment is on top. It also opens bottom
 * sheets for change details, parcel shops, collection points, unqualified items and the order
 * summary. State is shared through the process-wide CartRepository singleton and the view model:
 * onSaveInstanceState writes seven cart entries to PreferenceStore under the "CartRepository"
 * group, and onCreate reads the same keys back when the repository's checkout cart is empty. The
 * result launcher is published to ActivityLauncherHolder in onStart and unregistered in onDestroy,
 * while getDeliverySubtitle feeds buildPriceSummary and showUnqualifiedItems and records the
 * chosen delivery on the view model.
 */
package uk.co.ralvavio.nbrownapp.screens.checkout

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.raltevo.android.vhbuildertools.address.BaseAddress
import com.raltevo.android.vhbuildertools.bindings.ActivityCheckoutBinding
import com.raltevo.android.vhbuildertools.bindings.ContentCheckoutBinding
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController
import com.raltevo.android.vhbuildertools.cards.PaymentCard
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.changedetails.ChangeDetailsModel
import com.raltevo.android.vhbuildertools.checkout.ChangeDetailsAction
import com.raltevo.android.vhbuildertools.checkout.CheckoutClickListener
import com.raltevo.android.vhbuildertools.checkout.CheckoutFragment
import com.raltevo.android.vhbuildertools.checkout.CheckoutObserver
import com.raltevo.android.vhbuildertools.checkout.CollectionPointContent
import com.raltevo.android.vhbuildertools.checkout.DeliveryFragment
import com.raltevo.android.vhbuildertools.checkout.OrderSummaryAction
import com.raltevo.android.vhbuildertools.checkout.ParcelShopDetailsContent
import com.raltevo.android.vhbuildertools.checkout.UnqualifiedItemsContent
import com.raltevo.android.vhbuildertools.checkoutcart.CheckoutCart
import com.raltevo.android.vhbuildertools.collection.CollectionPointConfirmAction
import com.raltevo.android.vhbuildertools.collectionpoint.CollectionPointFormatter
import com.raltevo.android.vhbuildertools.common.DateUtils
import com.raltevo.android.vhbuildertools.common.ErrorText
import com.raltevo.android.vhbuildertools.common.TextFormatter
import com.raltevo.android.vhbuildertools.compose.ComposableFunction
import com.raltevo.android.vhbuildertools.contract.ResultContract
import com.raltevo.android.vhbuildertools.customerdetails.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.databinding.DataBindingUtil
import com.raltevo.android.vhbuildertools.dates.DateFormatter
import com.raltevo.android.vhbuildertools.delivery.DeliveryFormatter
import com.raltevo.android.vhbuildertools.deliverymethod.DeliveryMethod
import com.raltevo.android.vhbuildertools.deliverytype.DeliveryType
import com.raltevo.android.vhbuildertools.events.ResultEvent
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.helpers.AnalyticsHelper
import com.raltevo.android.vhbuildertools.helpers.PermissionHelper
import com.raltevo.android.vhbuildertools.gb0.SwitchLambda
import com.raltevo.android.vhbuildertools.logging.TimberLogger
import com.raltevo.android.vhbuildertools.navigation.ActivityLauncherHolder
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.NavArgumentConfigurator
import com.raltevo.android.vhbuildertools.lambdas2.NavigationUtils
import com.raltevo.android.vhbuildertools.ordersummary.OrderSummaryModel
import com.raltevo.android.vhbuildertools.payment.PaymentFormatter
import com.raltevo.android.vhbuildertools.placeorder.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import com.raltevo.android.vhbuildertools.pricing.PriceHelper
import com.raltevo.android.vhbuildertools.promo.PromoDescription
import com.raltevo.android.vhbuildertools.summary.AddressItem
import com.raltevo.android.vhbuildertools.summary.SummaryRow
import com.raltevo.android.vhbuildertools.utils.ViewUtils
import com.raltevo.android.vhbuildertools.viewmodel.CheckoutViewModel
import org.json.JSONObject
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.checkout.data.delivery.parcelshop.ParcelShop
import uk.co.ralvavio.nbrownapp.helpers.address.BaseAddressDeSerializer
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import uk.co.ralvavio.nbrownapp.network.repositories.bag.AddressListToken
import uk.co.ralvavio.nbrownapp.network.repositories.bag.BagObjectListToken
import uk.co.ralvavio.nbrownapp.network.repositories.bag.PaymentCardListToken
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay
import uk.co.ralvavio.nbrownapp.screens.checkout.viewModel.delivery.ClickAndCollectSearchResult
import com.raltevo.android.vhbuildertools.common.PaymentGate

/**
 * Payment callbacks act only when the top fragment is a CheckoutFragment; otherwise all four log a
 * Google Pay error carrying the fragment's tag, and three of them also show a general error toast.
 */
class CheckoutActivity : Hilt_CheckoutActivity() {

    /**
     * Scoped to this activity through viewModels, so it survives configuration changes but not
     * process death, which is why the cart state is persisted separately in PreferenceStore.
     */
    val viewModel: CheckoutViewModel by viewModels()
    lateinit var binding: ActivityCheckoutBinding
    lateinit var contentBinding: ContentCheckoutBinding

    lateinit var textFormatter: TextFormatter

    lateinit var priceFormatter: PriceHelper
    lateinit var paymentFormatter: PaymentFormatter
    lateinit var dateFormatter: DateFormatter
    lateinit var deliveryFormatter: DeliveryFormatter
    lateinit var analyticsHelper: AnalyticsHelper
    lateinit var geocoder: Geocoder
    lateinit var permissionHelper: PermissionHelper
    /**
     * Singleton shared with the rest of the app; the save path and the restore path both lock on
     * this object, so a restore cannot run in the middle of a write.
     */
    val cartRepository = CartRepository.getInstance()

    /**
     * One controller backs every sheet this activity opens, both the data-bound sheets and the
     * Compose ones.
     */
    val bottomSheet = BottomSheetController()

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity reaches STARTED; the request code travels back inside the result intent
     * rather than as a separate argument.
     */
    private val resultLauncher =
        registerForActivityResult(ResultContract()) { result: ActivityResult ->
            val requestCode = result.data?.getIntExtra(
                "EXTRA_REQUEST_CODE",
                1001
            ) ?: -1
            // A result with an intent but no EXTRA_REQUEST_CODE is treated as 1001; a result with
            // no intent at all yields -1, which matches no branch in handleResult and is ignored.
            handleResult(requestCode, result.resultCode, result.data)
        }

    /**
     * Only codes 1001 and 3001 are acted on. For 1001 a non-OK result closes checkout and sends
     * the user home; for 3001 a non-OK result just closes checkout, while an OK one hands the
     * returned post code to the delivery screen if that screen is showing.
     */
    private fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 -> {
                if (resultCode != RESULT_OK) {
                    finish()
                    nbNavigator.goHome(true)
                }
            }

            3001 -> {
                if (resultCode != RESULT_OK) {
                    finish()
                } else {
                    val currentFragment: Fragment? = getCurrentFragment()
                    if (currentFragment != null && currentFragment is DeliveryFragment) {
                        val newPostCode = data?.getStringExtra("NEW_POST_CODE")
                        // A missing NEW_POST_CODE extra leaves the delivery screen's post code
                        // unchanged.
                        newPostCode?.let { currentFragment.setPostCode(it) }
                    }
                }
            }
        }
    }

    /**
     * Makes the Google Pay button clickable again on the checkout screen; if another screen is on
     * top nothing is re-enabled and the event is only logged.
     */
    override fun onPaymentFinished() {
        // The sheet's result is handled: a stray one after this is dropped.
        PaymentGate.gate.open = false
        val currentFragment: Fragment? = getCurrentFragment()
        if (currentFragment != null && currentFragment is CheckoutFragment) {
            currentFragment.binding.content.googlePayLayout.googlePayButton.isClickable = true
        } else {
            // Calling toString on a null fragment or a null tag gives the text "null", so the log
            // always receives a value.
            val fragmentTag = currentFragment?.tag.toString()
            BaseActivityForGooglePay.logGooglePayError("GPayEnableGPayButton", fragmentTag)
        }
    }

    /**
     * Reports a cancelled sheet to the checkout screen as a false ResultEvent; postValue lets this
     * run off the main thread, with observers notified on the main thread.
     */
    override fun onPaymentCancelled() {
        val currentFragment: Fragment? = getCurrentFragment()
        if (currentFragment != null && currentFragment is CheckoutFragment) {
            currentFragment.paymentViewModel.googlePayEvent.postValue(ResultEvent(false))
        } else {
            Toast.makeText(this, ErrorText.GENERAL_ERROR.getText(), Toast.LENGTH_LONG).show()
            val fragmentTag = currentFragment?.tag.toString()
            BaseActivityForGooglePay.logGooglePayError("GPayOnGPayCancelled", fragmentTag)
        }
    }

    /**
     * Hands the error code unchanged to the checkout screen; any other top screen gets the generic
     * toast and a "GPayOnGPayError" log entry instead.
     */
    override fun onPaymentError(errorCode: Int) {
        val currentFragment: Fragment? = getCurrentFragment()
        if (currentFragment != null && currentFragment is CheckoutFragment) {
            currentFragment.handlePaymentError(errorCode)
        } else {
            Toast.makeText(this, ErrorText.GENERAL_ERROR.getText(), Toast.LENGTH_LONG).show()
            val fragmentTag = currentFragment?.tag.toString()
            BaseActivityForGooglePay.logGooglePayError("GPayOnGPayError", fragmentTag)
        }
    }

    /**
     * Shows the checkout screen's loading view before handing the payment JSON to its payment view
     * model, so progress is visible while the data is handled.
     */
    override fun onPaymentDataReceived(paymentMethodData: JSONObject) {
        val currentFragment: Fragment? = getCurrentFragment()
        if (currentFragment != null && currentFragment is CheckoutFragment) {
            ViewUtils.setVisible(currentFragment.loadingView, true)
            currentFragment.paymentViewModel.handlePaymentData(paymentMethodData, false)
        } else {
            Toast.makeText(this, ErrorText.GENERAL_ERROR.getText(), Toast.LENGTH_LONG).show()
            val fragmentTag = currentFragment?.tag.toString()
            BaseActivityForGooglePay.logGooglePayError("GPayOnGPaySuccess", fragmentTag)
        }
    }

    /**
     * Returns the first child of the nav host's fragment manager, taken as the visible screen; it
     * expects the host to hold at least one fragment, since indexing an empty list throws.
     */
    fun getCurrentFragment(): Fragment? {
        return navHostFragment.childFragmentManager.fragments[0]
    }

    /**
     * Back is ignored entirely while isProcessing is true. On the order confirmation route the
     * activity finishes instead of going back into checkout; elsewhere it pops the nav back stack,
     * falls back to onSupportNavigateUp, and finishes only when both report nothing to go back to.
     */
    public override fun onBackPressed() {
        if (!isProcessing) {
            if (navController.currentDestination?.route == NavigationUtils.toRoute(AppRoute.CHECKOUT_ORDER_CONFIRMATION) || !(navController.popBackStack() || super.onSupportNavigateUp())) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the app is not configured the activity is restarted, and onCreate returns before
        // any binding or navigation setup.
        if (BaseActivity.restartIfNotConfigured(this)) {
            return
        }
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        // Lets LiveData bound in the layout update the views while this activity's lifecycle is
        // active.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        textFormatter = TextFormatter(this)
        contentBinding =
            ContentCheckoutBinding.inflate(LayoutInflater.from(this))

        // The nav host must be set up here, before navController is read below for the restored
        // route.
        initNavHost(R.id.checkout_fragment_container, listener = SwitchLambda(22))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A non-null bundle means the activity is being recreated, possibly after the process was
        // killed and CartRepository lost its in-memory cart.
        if (savedInstanceState != null) {
            val currentScreen = navController.currentDestination?.route.toString()

            // if the current screen is Order Confirmation and savedInstanceState is not null finish the activity
            if (currentScreen == NavigationUtils.toRoute(AppRoute.CHECKOUT_ORDER_CONFIRMATION)) {
                // Finishing here also returns before the overlay and the observers are set up.
                finish()
                return
            }
            synchronized(cartRepository) {
                // Restore the CartRepository if it has no checkout cart
                if (cartRepository.checkoutCart.value == null) {
                    // Each key is read separately and a missing key is skipped, so a partial save
                    // restores what it can. A JsonSyntaxException on any entry is logged and ends
                    // the restore there: entries read before it stay applied, and later ones are
                    // not read.
                    try {
                        //Retrieve persisted data
                        PreferenceStore.read(
                            MainApplication.getInstance().applicationContext,
                            "CartRepository", "checkoutCartObject",
                            null
                        )?.let {
                            cartRepository.updateCheckoutCart(
                                Gson().fromJson(
                                    it,
                                    CheckoutCart::class.java
                                )
                            )
                        }
                        PreferenceStore.read(
                            MainApplication.getInstance().applicationContext,
                            "CartRepository", "bagObject",
                            null
                        )?.let {
                            // The list type token carries the generic element type, which Gson
                            // cannot recover from a plain class literal.
                            cartRepository.bagList.value =
                                Gson().fromJson(it, BagObjectListToken().type)
                        }
                        PreferenceStore.read(
                            MainApplication.getInstance().applicationContext,
                            "CartRepository", "customerDetails",
                            null
                        )?.let {
                            cartRepository.customerDetails =
                                Gson().fromJson(it, CustomerDetailsResponse::class.java)
                        }
                        PreferenceStore.read(
                            MainApplication.getInstance().applicationContext,
                            "CartRepository", "promoDescription",
                            null
                        )?.let {
                            cartRepository.promoDescription =
                                Gson().fromJson(it, PromoDescription::class.java)
                        }
                        PreferenceStore.read(
                            MainApplication.getInstance().applicationContext, "CartRepository",
                            "addressMap",
                            null
                        )?.let {
                            // Fields typed BaseAddress inside each AddressItem are built by
                            // BaseAddressDeSerializer instead of by Gson's default reflection.
                            val gson = GsonBuilder()
                                .registerTypeAdapter(BaseAddress::class.java, BaseAddressDeSerializer())
                                .create()
                            val temp =
                                gson.fromJson<List<AddressItem>>(
                                    it,
                                    AddressListToken().type
                                )
                            // The map is cleared before refilling so earlier entries do not mix
                            // with the restored ones; each item is re-keyed by its own key, and a
                            // later item with a duplicate key replaces an earlier one.
                            cartRepository.addressStore.map.clear()
                            temp.forEach {
                                val key = it.key
                                cartRepository.addressStore.map[key] = it
                            }
                        }
                        PreferenceStore.read(
                            MainApplication.getInstance().applicationContext, "CartRepository",
                            "paymentCardMap",
                            null
                        )?.let {
                            val temp =
                                Gson().fromJson<List<PaymentCard>>(
                                    it,
                                    PaymentCardListToken().type
                                )
                            cartRepository.paymentStore.map.clear()
                            temp.forEach {
                                // Cards without a cardId cannot be keyed and are dropped from the
                                // restored map.
                                it.cardId?.let { key ->
                                    cartRepository.paymentStore.map[key] = it
                                }
                            }
                        }
                        PreferenceStore.read(
                            MainApplication.getInstance().applicationContext, "CartRepository",
                            "placeOrderPayment",
                            null
                        )?.let {
                            cartRepository.paymentStore.placeOrderPayment =
                                Gson().fromJson(it, PlaceOrderPayment::class.java)
                        }
                    } catch (e: JsonSyntaxException) {
                        TimberLogger.logError("CartRepository restoreState error: $e")
                    }
                }
            }
        }

        // The overlay is made visible and given its click listener on every creation that gets
        // past the checks above.
        binding.overlay.visibility = View.VISIBLE
        binding.overlay.setOnClickListener(CheckoutClickListener(this, 0))

        // Four view model streams share one observer class, told apart by the integer passed with
        // this activity; because this activity is the owner, delivery stops once it is destroyed.
        viewModel.paymentResult.observe(this, CheckoutObserver(this, 0))
        viewModel.deliveryState.observe(this, CheckoutObserver(this, 1))
        viewModel.errorState.observe(this, CheckoutObserver(this, 2))
        viewModel.loadingState.observe(this, CheckoutObserver(this, 3))

        TextFormatter(this)
    }

    /**
     * Registers a navigation listener for the toolbar through NavigationUtils; it reads binding,
     * so it must not run before onCreate assigns it.
     */
    public override fun initAppTracking() {
        NavigationUtils.addNavigationListener(this, binding.toolbar, NavArgumentConfigurator(8))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save the cartRepository data if we are not on the order confirmation page
        val currentScreen = navController.currentDestination?.route.toString()
        // On the confirmation route nothing is written; onCreate finishes on that route before
        // reading any entry.
        if (currentScreen != NavigationUtils.toRoute(AppRoute.CHECKOUT_ORDER_CONFIRMATION)) {
            synchronized(cartRepository) {
                //Persist data
                PreferenceStore.write(
                    MainApplication.getInstance().applicationContext,
                    "CartRepository", "checkoutCartObject",
                    cartRepository.checkoutCart.value
                )
                PreferenceStore.write(
                    MainApplication.getInstance().applicationContext,
                    "CartRepository", "bagObject",
                    cartRepository.bagList.value
                )
                PreferenceStore.write(
                    MainApplication.getInstance().applicationContext,
                    "CartRepository", "customerDetails",
                    cartRepository.customerDetails
                )
                PreferenceStore.write(
                    MainApplication.getInstance().applicationContext,
                    "CartRepository", "promoDescription",
                    cartRepository.promoDescription
                )
                // Maps are stored as lists of their values, and onCreate rebuilds the keys from
                // each address's key and each card's cardId.
                PreferenceStore.write(
                    MainApplication.getInstance().applicationContext,
                    "CartRepository", "addressMap",
                    cartRepository.addressStore.map.values.toList()
                )
                PreferenceStore.write(
                    MainApplication.getInstance().applicationContext, "CartRepository",
                    "paymentCardMap",
                    cartRepository.paymentStore.map.values.toList()
                )
                PreferenceStore.write(
                    MainApplication.getInstance().applicationContext, "CartRepository",
                    "placeOrderPayment",
                    cartRepository.paymentStore.placeOrderPayment
                )
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering releases the callback that references this activity;
        // ActivityLauncherHolder is not cleared here.
        resultLauncher.unregister()
    }

    override fun onStart() {
        super.onStart()
        // Published on each start so the shared holder refers to this instance's launcher,
        // including after recreation.
        ActivityLauncherHolder.launcher = resultLauncher
    }

    /**
     * Builds the delivery subtitle. A non-null deliveryResponse is first stored as the view
     * model's selected delivery, which the standard branch then uses, so passing null reuses
     * whichever response was stored last. The express text is the feature-flag description or a
     * fallback string, and it is replaced by a dated string when a next-day date and a parsable
     * time are both available.
     */
    fun getDeliverySubtitle(
        isExpress: Boolean,
        deliveryResponse: CheckoutDeliveryResponse?,
        time: String?,
        isCollection: Boolean
    ): String {
        if (deliveryResponse != null) {
            viewModel.selectedDelivery = deliveryResponse
        }
        var text = if (isExpress) {
            val expressDescription = featureFlags
                .getDeliveryDescription(true)
            expressDescription?.text
                ?: getString(R.string.next_day_cc_express_subtitle_fallback)
        } else {
            val standardDescription = featureFlags
                .getDeliveryDescription(false)
            val standardSubtitle = standardDescription?.text
                ?: getString(R.string.next_day_cc_standard_subtitle_fallback)
            // When no delivery has been selected yet, the plain standard subtitle is returned
            // unchanged.
            val standardDeliveryResponse = viewModel.selectedDelivery
            if (standardDeliveryResponse != null) {
                standardDeliveryResponse.buildSubtitle(baseContext, standardSubtitle, isCollection, true)
            } else {
                standardSubtitle
            }
        }
        if (isExpress) {
            val checkoutCart = cartRepository.checkoutCart.value
            // Only the first cart date flagged isNextDay is used; with no such date, dateString
            // stays empty and the express text keeps its flag or fallback value.
            val date = checkoutCart?.dates?.firstOrNull { it.isNextDay == true }?.date
            var dateString = date ?: ""
            if (date != null) {
                // If parsing as yyyy-MM-dd fails, dateString keeps the raw date text, which is
                // still non-empty and so is still used below.
                val dateTime = DateUtils.parse(date, "yyyy-MM-dd")
                if (dateTime != null) {
                    dateString = DateUtils.format(dateTime, "EEEE dd MMM")
                }
            }
            var label = ""
            if (time != null) {
                try {
                    val calendar = Calendar.getInstance()
                    // The time is a four-digit 12-hour value parsed with the English locale:
                    // "0930" becomes 9:30AM, and "0900", having zero minutes, becomes 9AM.
                    val dateTime =
                        SimpleDateFormat("hhmm", Locale.ENGLISH).parse(time)
                    if (dateTime != null) {
                        calendar.clear()
                        calendar.time = dateTime
                        val minute = calendar[Calendar.MINUTE]
                        label = if (minute == 0) {
                            SimpleDateFormat("ha", Locale.ENGLISH).format(dateTime)
                        } else {
                            SimpleDateFormat("h:mma", Locale.ENGLISH).format(dateTime)
                        }
                    }
                } catch (e: ParseException) {
                    // A time that cannot be parsed is logged and leaves label empty, so the
                    // express text keeps its flag or fallback value.
                    TimberLogger.logException(e)
                }
            }
            // For collection the time label is still required here, but only the date appears in
            // the resulting text.
            if (dateString.isNotEmpty() && label.isNotEmpty()) {
                text = if (isCollection) {
                    getString(R.string.collect_on, dateString)
                } else {
                    getString(
                        R.string.next_day_cc_express_subtitle,
                        dateString,
                        label
                    )
                }
            }
        }
        return text
    }

    /**
     * Joins the non-collection subtitle and the matching cart total with ": "; passing null as the
     * response means the view model's stored selection is used.
     */
    fun buildPriceSummary(time: String?, isExpress: Boolean): String {
        val summary = getDeliverySubtitle(isExpress, null, time, false)
        val price: String = if (isExpress) {
            PriceFormatter.format(this, cartRepository.getExpressTotal())
        } else {
            PriceFormatter.format(this, cartRepository.standardTotal)
        }
        return summary + ": " + price
    }

    /**
     * Lists the delivery address, or the collection point when isCollectionPoint is true, as the
     * first row; the delivery method row is added only when showAddress is true and the repository
     * has a selected delivery.
     */
    fun showChangeDetails(showAddress: Boolean, isCollectionPoint: Boolean) {
        val rows: MutableList<SummaryRow> = ArrayList()

        // Delivery Address/Collection Point
        val addressTitle: String = if (isCollectionPoint) {
            getString(R.string.delivery_collection_point)
        } else {
            getString(R.string.delivery_address)
        }
        val address: String = if (isCollectionPoint) {
            val checkoutCart = cartRepository.checkoutCart.value
            CollectionPointFormatter.format(checkoutCart, true, true)
        } else {
            cartRepository.getDeliveryAddressText(true)
        }
        rows.add(SummaryRow(0, addressTitle, address))

        // Delivery Method
        if (showAddress) {
            val delivery = cartRepository.selectedDelivery
            var method = ""
            if (delivery != null) {
                val deps = featureFlags
                // Collection points show their name rather than a price. Every other method shows
                // its label and formatted price, with methods other than next-day and NOM falling
                // under the standard label.
                method = if (delivery.isCollectionPoint) {
                    deps.getLabel(DeliveryType.CLICK_AND_COLLECT) + ": " + delivery.collectionPoint?.name
                } else {
                    when (delivery.deliveryMethod) {
                        DeliveryMethod.NEXT_DAY_DELIVERY -> deps.getLabel(DeliveryType.NEXT_DAY_DELIVERY) + ": " + PriceFormatter.format(
                            baseContext,
                            delivery.price
                        )
                        DeliveryMethod.NOM -> deps.getLabel(DeliveryType.NOM) + ": " + PriceFormatter.format(
                            baseContext,
                            delivery.price
                        )
                        else -> deps.getLabel(DeliveryType.STANDARD_DELIVERY) + ": " + PriceFormatter.format(
                            baseContext,
                            delivery.price
                        )
                    }
                }
            }
            if (method.isNotEmpty()) {
                val methodTitle = getString(R.string.change_details_delivery_method)
                rows.add(SummaryRow(1, methodTitle, method))
            }
        }
        // This local model shadows the activity's viewModel property inside this method.
        val viewModel = ChangeDetailsModel(
            rows,
            ChangeDetailsAction(this, isCollectionPoint, showAddress)
        )
        val title = getString(R.string.change_details_title)

        bottomSheet.showSheet(
            this,
            viewModel,
            title,
            null
        )
    }

    /**
     * Does nothing when parcelShop is null. onClickButton doubles as the sheet's dismiss callback,
     * so closing the sheet runs the same action as the button.
     */
    fun showParcelShopDetails(
        updatedPlaceOrderRequest: Boolean,
        collectionDetails: String,
        parcelShop: ParcelShop?,
        onClickText: (() -> Unit)?,
        onClickButton: (() -> Unit)?
    ) {
        parcelShop?.let { parcelShop ->
            val content: @Composable () -> Unit =
                {
                    ParcelShopDetailsContent(
                        updatedPlaceOrderRequest,
                        collectionDetails,
                        parcelShop,
                        this,
                        onClickText,
                        onClickButton
                    )
                }

            val composableContent =
                ComposableFunction(2081602699, true, content)
            bottomSheet.showComposeSheet(
                activity = this,
                lifecycleOwner = this,
                savedStateRegistryOwner = this,
                onDismiss = onClickButton,
                content = composableContent
            )
        }
    }

    fun showCollectionPointPicker(
        collectionDetails: String,
        collectionPoint: ClickAndCollectSearchResult?,
        tag: String?,
        onConfirmCollectionPointClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    ) {

        // Falls back to the repository's default post code when the search result has none or when
        // its post code text contains "location".
        val postCode = if (collectionPoint?.postCode.isNullOrEmpty() || collectionPoint?.postCode?.contains(
                "location"
            ) == true
        ) {
            cartRepository.defaultPostCode
        } else {
            collectionPoint?.postCode
        }

        // A search location is passed only when both coordinates are present; otherwise the picker
        // gets null and relies on the post code alone.
        val searchLocation = if (collectionPoint?.longitude != null && collectionPoint.latitude != null) {
            ParcelShop.Location(
                collectionPoint.latitude,
                collectionPoint.longitude
            )
        } else {
            null
        }

        val static = CollectionPointContent(
            this,
            collectionDetails,
            onConfirmCollectionPointClick,
            true,
            CollectionPointConfirmAction(
                this,
                collectionDetails,
                collectionPoint,
                tag,
                onConfirmCollectionPointClick,
                1
            ),
            tag,
            postCode, searchLocation,
        )

        val composableContent =
            ComposableFunction(-1037081969, true, static)
        bottomSheet.showComposeSheet(
            activity = this,
            lifecycleOwner = this,
            savedStateRegistryOwner = this,
            onDismiss = null,
            content = composableContent
        )
    }

    /**
     * The unqualified-items sheet is always headed by the express subtitle for the cart's current
     * delivery time; a non-null deliveryResponse also becomes the view model's selected delivery
     * through getDeliverySubtitle.
     */
    fun showUnqualifiedItems(
        unqualifiedItems: List<DeliveryFormatter.UnqualifiedItem>,
        deliveryResponse: CheckoutDeliveryResponse?,
        isCollection: Boolean
    ) {
        val checkoutCart = cartRepository.checkoutCart.value
        val time = checkoutCart?.delivery?.time
        val subtitle = getDeliverySubtitle(
            true,
            deliveryResponse,
            time,
            isCollection
        )
        val content: @Composable () -> Unit =
            {
                UnqualifiedItemsContent(
                    unqualifiedItems, this, subtitle
                )
            }

        val composableContent =
            ComposableFunction(1134904681, true, content)
        bottomSheet.showComposeSheet(
            activity = this,
            lifecycleOwner = this,
            savedStateRegistryOwner = this,
            onDismiss = null,
            content = composableContent
        )
    }

    /**
     * Builds the summary rows from the repository with the given price bar total and delivery
     * text, and shows them in a data-bound sheet with an OrderSummaryAction bound to this
     * activity.
     */
    fun showOrderSummary(showBar: Boolean, priceBarTotal: BigDecimal?, deliveryText: String?) {
        val action = OrderSummaryAction(this)
        val viewModel = OrderSummaryModel(
            cartRepository.buildOrderSummary(
                this, showBar, true,
                priceBarTotal,
                true,
                false,
                true, deliveryText
            ), action
        )
        val title = resources.getString(R.string.order_summary)

        bottomSheet.showSheet(this, viewModel, title, null)
    }

    /**
     * Sets the action bar title and stores toggleSheet in actionBarState for its observers.
     */
    fun updateTitle(title: String, toggleSheet: Boolean) {
        supportActionBar?.title = title
        viewModel.actionBarState.value = toggleSheet
    }

    companion object
}
