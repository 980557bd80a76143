/*
 * Shows a bottom sheet form for typing an address by hand and returns a validated AddressModel
 * through callback. onCreateView nests the form binding inside a container binding. onViewCreated
 * then picks labels and per-field visibility on the view model from useAlternateLabels and the
 * region, optionally pre-fills the form from savedAddress or lookupAddress, and validates at once.
 * validateAddress checks every field marked "VISIBLE", passes error texts to the view model, and
 * rebuilds the error summary through addErrorMessage; only when no check failed does it build the
 * address, call callback and dismiss. The caller must set callback and the configuration
 * properties before the view is created.
 */
package com.raltevo.android.vhbuildertools.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.bindings.BottomsheetContainerBinding
import com.raltevo.android.vhbuildertools.bindings.FragmentAddressManualDialogBinding
import com.raltevo.android.vhbuildertools.databinding.DataBindingUtil
import com.raltevo.android.vhbuildertools.models.AddressModel
import com.raltevo.android.vhbuildertools.appconfig.LayoutRes
import com.raltevo.android.vhbuildertools.appconfig.StringRes
import com.raltevo.android.vhbuildertools.appconfig.StyleIds
import com.raltevo.android.vhbuildertools.results.AddressResultHolder
import com.raltevo.android.vhbuildertools.settings.RegionSettings
import com.raltevo.android.vhbuildertools.types.AddressType
import com.raltevo.android.vhbuildertools.types.CountryCode
import com.raltevo.android.vhbuildertools.types.Region
import com.raltevo.android.vhbuildertools.viewmodel.AddressViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uk.co.ralvavio.nbrownapp.ui.ErrorBoxContentView
import java.util.Locale

/**
 * Bottom sheet fragment whose form layout is a child of a shared container layout, with a view
 * model scoped to this fragment.
 */
internal class ManualAddressDialog : BottomSheetDialogFragment() {

    /**
     * Called from validateAddress only after a passing validation; if it was never set, submitting
     * a valid address throws UninitializedPropertyAccessException.
     */
    lateinit var callback: ManualAddressCallback
    val resultHolder = AddressResultHolder()

    /**
     * Read in onViewCreated and again in validateAddress. True gives the single street line layout
     * with a country picker; false gives house name, flat and house number fields with no country.
     */
    var useAlternateLabels: Boolean = false
    /**
     * Checked before lookupAddress, so when both are set only this one pre-fills the form.
     */
    var savedAddress: AddressModel? = null
    var lookupAddress: BillingAddress? = null

    private val viewModel: AddressViewModel by viewModels()
    private lateinit var addressBinding: FragmentAddressManualDialogBinding
    lateinit var rootBinding: BottomsheetContainerBinding

    override fun getTheme(): Int = StyleIds.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(dialog = this@ManualAddressDialog))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        rootBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.bottomsheet_containter,
            container,
            false,
        )

        // Inflated without a parent and added to the container below; the lifecycle owner lets its
        // bound values follow this fragment's lifecycle.
        addressBinding = FragmentAddressManualDialogBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@ManualAddressDialog)
        }
        rootBinding.container.addView(addressBinding.root)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model and the label flag are handed to the binding before any label or
        // visibility state is given values below.
        addressBinding.setViewModel(viewModel)
        addressBinding.setAltLabels(useAlternateLabels)

        viewModel.apply {
            val ctx = requireContext()
            val altLabels = useAlternateLabels
            if (altLabels) {
                labels.street.k(ctx.getString(StringRes.address_line1))
                labels.townOrCity.k(ctx.getString(StringRes.address_city))
            } else {
                labels.street.k(ctx.getString(StringRes.address_street))
                labels.townOrCity.k(ctx.getString(StringRes.address_town_or_city))
            }
            // Three visibility states are used; validateAddress treats only "VISIBLE" as required,
            // so "OPTIONAL" fields may stay empty and "GONE" fields are skipped.
            if (altLabels) {
                visibility.houseName.k("GONE")
                visibility.flat.k("GONE")
                visibility.houseNumber.k("GONE")
                visibility.street.k("VISIBLE")
                visibility.addressLine2.k("OPTIONAL")
                visibility.addressLine3.k("GONE")
                // In the Irish region with alternate labels, county is required and town optional;
                // elsewhere the reverse. For example, an Irish entry with an empty town but a
                // filled county passes.
                if (RegionSettings.instance.region == Region.IRISH) {
                    visibility.townOrCity.k("OPTIONAL")
                    visibility.county.k("VISIBLE")
                } else {
                    visibility.townOrCity.k("VISIBLE")
                    visibility.county.k("OPTIONAL")
                }
                visibility.country.k("VISIBLE")
                visibility.postcode.k("VISIBLE")
            } else {
                visibility.houseName.k("VISIBLE")
                visibility.flat.k("VISIBLE")
                visibility.houseNumber.k("VISIBLE")
                visibility.street.k("VISIBLE")
                visibility.addressLine2.k("OPTIONAL")
                visibility.addressLine3.k("GONE")
                visibility.townOrCity.k("VISIBLE")
                visibility.county.k("GONE")
                visibility.country.k("GONE")
                visibility.postcode.k("VISIBLE")
            }
            // Only the alternate-label branch above marks country "VISIBLE", so the spinner is set
            // up only in that mode.
            if (visibility.country.value == "VISIBLE") {
                // Country picker
                addressBinding.form.countrySpinner.adapter = ArrayAdapter(
                    requireContext(),
                    androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                    CountryCode.values().map { it.displayName },
                )
                // Preselects the first CountryCode entry, in the enum's declared order.
                addressBinding.form.countrySpinner.setSelection(0)
                addressBinding.form.countrySpinner.onItemSelectedListener = CountrySpinnerListener(dialog = this@ManualAddressDialog)
            } else {
                // The postcode label is chosen by region only on this path, where no country row
                // is shown.
                if (RegionSettings.instance.region == Region.IRISH) {
                    // Eircode label for the postcode field
                    viewModel.labels.postcode.k(getString(StringRes.address_eircode))
                } else {
                    // Postcode label for the postcode field
                    viewModel.labels.postcode.k(getString(StringRes.address_postcode))
                }
            }
        }

        addressBinding.header.title.text = getString(StringRes.address_enter_manually_title)
        addressBinding.actionButton.setOnClickListener(ViewClickDispatcher(dialog = this))

        // Both pre-fill paths set editMode to 1 and copy only non-empty values, so any field
        // without a value keeps what the view model already held.
        if (savedAddress != null) {
            // Pre-fill the form and validate it straight away
            viewModel.editMode = 1
            // This mapping is the reverse of the AddressModel built in validateAddress: line1 to
            // house number, name to house name, line2 to flat, line3 to street, line4 and line5 to
            // the extra lines.
            savedAddress?.let { a ->
                if (!a.line1.isNullOrEmpty()) viewModel.input.houseNumber.k(a.line1)
                if (!a.name.isNullOrEmpty()) viewModel.input.houseName.k(a.name)
                if (!a.line2.isNullOrEmpty()) viewModel.input.flat.k(a.line2)
                if (!a.line3.isNullOrEmpty()) viewModel.input.street.k(a.line3)
                if (!a.line4.isNullOrEmpty()) viewModel.input.addressLine2.k(a.line4)
                if (!a.line5.isNullOrEmpty()) viewModel.input.addressLine3.k(a.line5)
                if (!a.townCity.isNullOrEmpty()) viewModel.input.townOrCity.k(a.townCity)
                if (!a.county.isNullOrEmpty()) viewModel.input.county.k(a.county)
                // postCode is used with isNotEmpty directly, unlike the nullable fields around it.
                if (a.postCode.isNotEmpty()) viewModel.input.postcode.k(a.postCode)
                if (!a.country.isNullOrEmpty()) viewModel.input.country.k(a.country)
                validateAddress()
            }
        } else if (lookupAddress != null) {
            // Pre-fill the form and validate it straight away
            viewModel.editMode = 1
            // A lookup address has no house or flat parts; its first line goes into street, which
            // is the field the alternate layout shows.
            lookupAddress?.let { a ->
                if (a.addressLine1.isNotEmpty()) viewModel.input.street.k(a.addressLine1)
                if (!a.addressLine2.isNullOrEmpty()) viewModel.input.addressLine2.k(a.addressLine2)
                if (!a.town.isNullOrEmpty()) viewModel.input.townOrCity.k(a.town)
                if (a.county.isNotEmpty()) viewModel.input.county.k(a.county)
                if (a.country.isNotEmpty()) viewModel.input.country.k(a.country)
                if (a.postcode.isNotEmpty()) viewModel.input.postcode.k(a.postcode)
                validateAddress()
            }
        }
    }

    /**
     * Runs on pre-fill and is also handed to the action button's click dispatcher through this
     * fragment. The error states written for each field drive both the inline errors and the
     * summary built after the checks.
     */
    fun validateAddress() {
        var hasErrors = false

        var address: AddressModel? = null

        viewModel.also { vm ->
            vm.apply {
                val ctx = context
                val altLabels = useAlternateLabels

                // Without a context, no check runs: hasErrors stays false and address stays null,
                // so nothing is returned, but the summary is still rebuilt from the errors left by
                // the previous run.
                if (ctx != null) {
                    visibility.let { v ->
                        input.let { typed ->
                            errors.let { err ->
                                // Validate HouseBox or FlatBox
                                if (v.houseName.value == "VISIBLE" &&
                                    typed.houseName.value.isNullOrEmpty() &&
                                    v.flat.value == "VISIBLE" &&
                                    typed.flat.value.isNullOrEmpty() &&
                                    v.houseNumber.value == "VISIBLE" &&
                                    typed.houseNumber.value.isNullOrEmpty()
                                ) {
                                    // House name and flat get a single space so they are marked as
                                    // erroneous, while addErrorMessage drops blank text; the
                                    // summary then lists this problem once, under house number.
                                    err.houseName.k(" ")
                                    err.flat.k(" ")
                                    err.houseNumber.k(ctx.getString(StringRes.address_error_house_or_flat))
                                    hasErrors = true
                                } else {
                                    err.houseName.k("")
                                    err.flat.k("")
                                    err.houseNumber.k("")
                                }
                                // Each check below follows the same rule: an error only when the
                                // field is "VISIBLE" and its input is null or empty; otherwise the
                                // error is cleared to an empty string.
                                if (v.street.value == "VISIBLE" && typed.street.value.isNullOrEmpty()) {
                                    hasErrors = true
                                    err.street.k(
                                        if (altLabels) ctx.getString(StringRes.address_error_address) else ctx.getString(
                                            StringRes.address_error_street,
                                        ),
                                    )
                                } else {
                                    err.street.k("")
                                }
                                if (v.addressLine2.value == "VISIBLE" && typed.addressLine2.value.isNullOrEmpty()) {
                                    hasErrors = true
                                    err.addressLine2.k(ctx.getString(StringRes.address_error_address))
                                } else {
                                    err.addressLine2.k("")
                                }
                                if (v.addressLine3.value == "VISIBLE" && typed.addressLine3.value.isNullOrEmpty()) {
                                    hasErrors = true
                                    err.addressLine3.k(ctx.getString(StringRes.address_error_address))
                                } else {
                                    err.addressLine3.k("")
                                }
                                if (v.townOrCity.value == "VISIBLE" && typed.townOrCity.value.isNullOrEmpty()) {
                                    hasErrors = true

                                    err.townOrCity.k(
                                        if (altLabels) ctx.getString(StringRes.address_error_city) else ctx.getString(
                                            StringRes.address_error_town_or_city,
                                        ),
                                    )
                                } else {
                                    err.townOrCity.k("")
                                }
                                if (v.county.value == "VISIBLE" && typed.county.value.isNullOrEmpty()) {
                                    hasErrors = true

                                    err.county.k(ctx.getString(StringRes.address_error_county))
                                } else {
                                    err.county.k("")
                                }
                                if (v.postcode.value == "VISIBLE" && typed.postcode.value.isNullOrEmpty()) {
                                    hasErrors = true

                                    // The postcode label, lower-cased, is put into the message, so
                                    // it names an Eircode or a postcode to match the label; a null
                                    // label gives an empty word.
                                    err.postcode.k(
                                        String.format(
                                            ctx.getString(StringRes.address_error_postcode),
                                            (labels.postcode.value ?: "").lowercase(Locale.ENGLISH),
                                        ),
                                    )
                                } else {
                                    err.postcode.k("")
                                }

                                if (v.country.value == "VISIBLE" && typed.country.value.isNullOrEmpty()) {
                                    hasErrors = true

                                    err.country.k(String.format(ctx.getString(StringRes.address_error_country)))
                                } else {
                                    err.country.k("")
                                }
                                // Counts how many of three key errors are present. For example,
                                // with alternate labels, a missing street and a missing postcode
                                // give 2; without them, house number's error is counted in place
                                // of street's.
                                validationError.k(
                                    arrayOf(
                                        if (altLabels) err.street.value else err.houseNumber.value,
                                        err.townOrCity.value,
                                        err.postcode.value,
                                    ).count { !it.isNullOrEmpty() },
                                )

                                if (!hasErrors) {
                                    // With alternate labels, an unset country falls back to the
                                    // Irish or UK code by region. Without them, the country is an
                                    // empty string, so no CountryCode is matched below.
                                    val countryCode = if (altLabels) {
                                        typed.country.value
                                            ?: if (RegionSettings.instance.region == Region.IRISH) CountryCode.IRISH.code else CountryCode.UK.code
                                    } else {
                                        typed.country.value.orEmpty()
                                    }

                                    // The first CountryCode whose code equals the chosen string,
                                    // or null when the string is empty or matches none.
                                    val code =
                                        if (countryCode.isNotEmpty()) CountryCode.values().firstOrNull { it.code == countryCode } else null
                                    // The matched enum's display name goes into countryCode, or an
                                    // empty string if none matched, while country holds the raw
                                    // code string. Street, town and postcode become empty strings
                                    // when null.
                                    address = AddressModel(
                                        line1 = typed.houseNumber.value,
                                        name = typed.houseName.value,
                                        line2 = typed.flat.value,
                                        line3 = typed.street.value ?: "",
                                        line4 = typed.addressLine2.value,
                                        line5 = typed.addressLine3.value,
                                        county = typed.county.value,
                                        townCity = typed.townOrCity.value ?: "",
                                        postCode = typed.postcode.value ?: "",
                                        countryCode = code?.displayName ?: "",
                                        country = countryCode,
                                        type = AddressType.DELIVERY.value,
                                        src = true,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Clear error messages
        addressBinding.errorSummary.errorList.removeAllViews()
        // The summary is cleared first so repeated validation does not duplicate entries. The
        // order of these calls is the order of the summary. A tapped entry scrolls to its field's y
        // as laid out then.
        addErrorMessage(
            host = addressBinding.form.houseName.root,
            err = viewModel.errors.houseName.value,
        )
        addErrorMessage(
            host = addressBinding.form.flat.root,
            err = viewModel.errors.flat.value,
        )
        addErrorMessage(
            host = addressBinding.form.houseNumber.root,
            err = viewModel.errors.houseNumber.value,
        )
        addErrorMessage(
            host = addressBinding.form.street.root,
            err = viewModel.errors.street.value,
        )
        addErrorMessage(
            host = addressBinding.form.addressLine2.root,
            err = viewModel.errors.addressLine2.value,
        )
        addErrorMessage(
            host = addressBinding.form.addressLine3.root,
            err = viewModel.errors.addressLine3.value,
        )
        addErrorMessage(
            host = addressBinding.form.townOrCity.root,
            err = viewModel.errors.townOrCity.value,
        )
        addErrorMessage(
            host = addressBinding.form.county.root,
            err = viewModel.errors.county.value,
        )
        addErrorMessage(
            host = addressBinding.form.postcode.root,
            err = viewModel.errors.postcode.value,
        )

        // Whether any summary entry was actually added, not hasErrors, decides if the summary is
        // shown and scrolled to.
        val hasSummaryEntries = addressBinding.errorSummary.errorList.childCount > 0
        viewModel.showErrors.k(hasSummaryEntries)

        if (hasSummaryEntries) {
            val scrollView = addressBinding.scrollView
            val summary = addressBinding.errorSummary.root
            // Uses the summary's current y, so the scroll goes to where it is laid out when this
            // runs.
            val top = summary.y.toInt()
            scrollView.scrollTo(0, top)
        }

        // Hand the address back to the caller and close the sheet
        if (!hasErrors && address != null) {
            // Only reached with a built address, which needs a context and no failed check; the
            // sheet closes right after the callback.
            callback.onAddressEntered(address)
            dismiss()
        }
    }

    /**
     * Adds one tappable summary entry for a field's error text. Tapping it scrolls to the host's y
     * and then requests focus on the host.
     */
    fun addErrorMessage(host: View, err: String?) {
        // Null, empty and whitespace-only texts add nothing, which is what keeps the single-space
        // errors out of the summary.
        if (!(err.isNullOrEmpty() || err.trim().isEmpty())) {
            val errorView = ErrorBoxContentView(requireContext())
            errorView.bind(
                err,
            ) { _ ->
                // Bring the field with the error into view
                addressBinding.scrollView.scrollTo(0, host.y.toInt())
                host.requestFocus()
            }
            addressBinding.errorSummary.errorList.addView(
                errorView,
            )
        }
    }

    companion object
}
