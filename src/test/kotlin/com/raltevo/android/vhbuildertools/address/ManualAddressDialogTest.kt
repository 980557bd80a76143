/*
 * Drives ManualAddressDialog under Robolectric through two helpers. show builds a host activity,
 * attaches a callback that records each entered address into entered, shows the dialog and drains
 * the main looper. fill types values into the house number, street, town or city and postcode
 * inputs in that order, presses the action button and drains the looper again, so assertions see
 * the state after validation. The region is held in a shared singleton, so resetRegion puts it
 * back to UK after every test.
 */
package com.raltevo.android.vhbuildertools.address

import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.raltevo.android.vhbuildertools.models.AddressModel
import com.raltevo.android.vhbuildertools.settings.RegionSettings
import com.raltevo.android.vhbuildertools.types.AddressType
import com.raltevo.android.vhbuildertools.types.Region
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManualAddressDialogTest {
    /**
     * Collects each address the callback receives; JUnit builds a new test instance per test, so
     * this list starts empty in every test.
     */
    private val entered = mutableListOf<AddressModel>()

    private fun show(alt: Boolean = false) = ManualAddressDialog().apply {
        useAlternateLabels = alt
        callback = object : ManualAddressCallback {
            override fun onAddressEntered(address: AddressModel) {
                entered += address
            }
        }
        show(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager, null)
        // Runs the pending main-thread work from show, so the dialog has been added before a test
        // reads its views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ManualAddressDialog.fill(vararg values: String) {
        val form = addressViewBinding.form
        // zip stops at the shorter list, so passing fewer than four values leaves the remaining
        // inputs untouched; an empty string still sets a field to empty, which the street test
        // relies on.
        listOf(form.houseNumber, form.street, form.townOrCity, form.postcode).zip(values).forEach { (f, v) -> f.input.setText(v) }
        addressViewBinding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun resetRegion() {
        // The Irish test changes this shared setting, and an @After method runs even when a test's
        // assertion fails, so later tests always start from UK.
        RegionSettings.instance.region = Region.UK
    }

    @Test
    fun validAddressReachesTheCallbackAndCloses() {
        val sheet = show()
        sheet.fill("12", "High Street", "Leeds", "LS1 1AA")
        val address = entered.single()
        assertEquals(AddressType.DELIVERY.value, address.type)
        // The street is expected in line3, not line2.
        assertEquals(listOf("12", "High Street", "Leeds", "LS1 1AA"), listOf(address.line1, address.line3, address.townCity, address.postCode))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun emptyStreetShowsItsErrorAndSummaryEntryThatFocusesIt() {
        val sheet = show()
        sheet.fill("12", "", "Leeds", "LS1 1AA")
        val b = sheet.addressViewBinding
        // While a field is invalid, the callback must not fire and the dialog must stay open.
        assertTrue(entered.isEmpty() && sheet.dialog!!.isShowing)
        assertEquals("Enter a street", b.form.street.error.text)
        val entry = b.errorSummary.errorList.getChildAt(0) as TextView
        assertEquals(1 to "Enter a street", b.errorSummary.errorList.childCount to entry.text.toString())
        assertTrue(b.errorSummary.root.isVisible)
        entry.performClick()
        assertTrue(b.form.street.input.hasFocus())
    }

    @Test
    fun irishRegionSwapsCountyAndTownAndNamesTheEircode() {
        RegionSettings.instance.region = Region.IRISH
        // validateAddress runs on an empty form, so fields report their errors; with alternate
        // labels the county field carries the required error and town or city shows none.
        val alt = show(alt = true).apply { validateAddress() }.addressViewBinding.form
        assertEquals("Enter a county", alt.county.error.text)
        assertFalse(alt.townOrCity.error.isVisible)
        // Without alternate labels the county row is hidden, and the postcode field is labelled
        // and validated as an Eircode.
        val plain = show().apply { validateAddress() }.addressViewBinding.form
        assertEquals("Eircode", plain.postcode.label.text)
        assertEquals("Enter a valid eircode", plain.postcode.error.text)
        assertFalse(plain.county.root.isVisible)
    }
}
