/*
 * Builds the manual address form from fragment_address_manual_dialog, wrapping its header, form
 * and error summary in their own bindings and filling blank field labels with defaults at bind
 * time. Live wiring starts once both a lifecycle owner and a view model are set, in either order.
 * Each setter calls observe, which links the model's field groups to the form's fields by position
 * and writes typed text back to the model's inputs.
 */
package com.raltevo.android.vhbuildertools.bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.u5.n
import com.raltevo.android.vhbuildertools.viewmodel.AddressViewModel
import uk.co.ralvavio.nbrownapp.R

/**
 * Binding of layout fragment_address_manual_dialog. Once it has both a lifecycle owner and an
 * AddressViewModel it shows the model's labels, visibilities, inputs and errors in the form and
 * writes what is typed back to the inputs, as the layout's bindings do.
 */
class FragmentAddressManualDialogBinding private constructor(
    root: View,
    val scrollView: ScrollView,
    val header: BottomsheetHeaderBinding,
    val form: AddressFormBinding,
    val errorSummary: ErrorSummaryBinding,
    val actionButton: Button,
) : n(null, root, 0) {
    /**
     * Both stay null until their setters run; observe returns early while either is missing.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var viewModel: AddressViewModel? = null

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        lifecycleOwner = owner
        observe()
    }

    fun setViewModel(model: AddressViewModel?) {
        viewModel = model
        observe()
    }

    /** The alternate labels come with the country picker. */
    fun setAltLabels(altLabels: Boolean) {
        // Only the spinner's visibility changes here; field labels still come from the model's
        // observers.
        form.countrySpinner.isVisible = altLabels
    }

    private fun observe() {
        val owner = lifecycleOwner ?: return
        val vm = viewModel ?: return
        // Fixes each field's position in the model's label, visibility, error and input groups.
        // form.fields must list its fields in this same order, with no more than nine.
        fun AddressViewModel.Fields.inOrder() =
            listOf(houseName, flat, houseNumber, street, addressLine2, addressLine3, townOrCity, county, postcode)
        form.fields.forEachIndexed { i, field ->
            vm.labels.inOrder()[i].observe(owner) { if (it != null) field.label.text = it }
            // Only the string "GONE" hides a field; null or any other value shows it.
            vm.visibility.inOrder()[i].observe(owner) { field.root.isVisible = it != "GONE" }
            // A blank error marks the field without a message.
            vm.errors.inOrder()[i].observe(owner) {
                field.error.text = it
                // A null or blank error hides the error view, while a message such as "Enter a
                // postcode" shows it.
                field.error.isVisible = !it.isNullOrBlank()
            }
            val input = vm.input.inOrder()[i]
            // The two equality checks stop an echo. Without them, text set from the model would
            // fire the text listener, which would write the model, whose observer would set the
            // text again.
            input.observe(owner) { if (field.input.text.toString() != it.orEmpty()) field.input.setText(it) }
            field.input.doAfterTextChanged { if (input.value.orEmpty() != it.toString()) input.value = it.toString() }
        }
        vm.showErrors.observe(owner) { errorSummary.root.isVisible = it }
    }

    companion object {
        private val labels = listOf(
            R.string.address_house_name, R.string.address_flat, R.string.address_house_number,
            R.string.address_street, R.string.address_line2, R.string.address_line3,
            R.string.address_town_or_city, R.string.address_county, R.string.address_postcode,
        )

        @JvmStatic
        fun inflate(inflater: LayoutInflater) = bind(inflater.inflate(R.layout.fragment_address_manual_dialog, null, false))

        @JvmStatic
        fun bind(root: View) = FragmentAddressManualDialogBinding(
            root,
            root.findViewById(R.id.scroll_view),
            BottomsheetHeaderBinding.bind(root.findViewById(R.id.header)),
            AddressFormBinding.bind(root.findViewById(R.id.form)).apply {
                // Only labels the layout left empty get the default string at the same index, so
                // labels set in the layout are kept.
                fields.forEachIndexed { i, field -> if (field.label.text.isEmpty()) field.label.setText(labels[i]) }
            },
            ErrorSummaryBinding.bind(root.findViewById(R.id.error_summary)),
            root.findViewById(R.id.action_button),
        )
    }
}
