/*
 * Holds the application's state as Compose mutable state, so any screen reading a field recomposes
 * when it changes. Each request goes through call, which launches in viewModelScope, allows only
 * one request at a time and turns failures into the error text. The success callbacks run inside
 * that coroutine, and only after the repository returns.
 */
package com.raltevo.android.vhbuildertools.creditapplication

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.credit.reason
import com.raltevo.android.vhbuildertools.credit.CreditRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.credit.data.CreditApplicationRequest
import uk.co.ralvavio.nbrownapp.credit.data.CreditDecision
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckRequest
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * The credit application's state, shared by its steps and the address sheet: the applicant's
 * details, the credit check's answer and the application's decision, from the credit repository.
 */
class CreditStepViewModel : ViewModel() {
    /**
     * The repository is fetched from the application component once, when the view model is
     * constructed.
     */
    private val repository = MainApplication.component().creditRepository.get() as CreditRepository

    var firstName by mutableStateOf("")
    var lastName by mutableStateOf("")
    var dateOfBirth by mutableStateOf("")
    var annualIncome by mutableStateOf("")
    var address by mutableStateOf<Address?>(null)
    var postcode by mutableStateOf("")
    var addresses by mutableStateOf<List<Address>>(emptyList())
    var showAddressSheet by mutableStateOf(false)
    var offer by mutableStateOf<CreditCheckResponse?>(null)
    var decision by mutableStateOf<CreditDecision?>(null)
    var busy by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)

    /**
     * Trimming drops the joining space when a part is empty; first name "Ann" with no last name
     * gives "Ann".
     */
    val customerName get() = "$firstName $lastName".trim()

    fun checkCredit(onAnswer: (CreditCheckResponse) -> Unit) = call {
        // An income that isn't a whole number, such as "12k" or empty, is sent as 0, and the
        // address may still be null.
        onAnswer(repository.creditCheck(CreditCheckRequest(firstName, lastName, dateOfBirth, annualIncome.toIntOrNull() ?: 0, address)))
    }

    fun findAddresses(onFound: () -> Unit) = call {
        addresses = repository.addresses(postcode)
        onFound()
    }

    /** The address sheet's answer: the address the applicant chose, and the sheet closes. */
    fun chooseAddress(chosen: Address) {
        address = chosen
        showAddressSheet = false
    }

    fun apply(reference: String, hasOptedForAutomaticCreditIncreases: Boolean, onDecision: (CreditDecision) -> Unit) = call {
        decision = repository.apply(CreditApplicationRequest(reference, hasOptedForAutomaticCreditIncreases))
        onDecision(decision!!)
    }

    // Runs one request at a time; a refusal shows the server's reason.
    private fun call(block: suspend () -> Unit) {
        // A second request while one is running is dropped, and its callback never runs.
        if (busy) return
        busy = true
        error = null
        viewModelScope.launch {
            try {
                block()
            } catch (e: HttpException) {
                // A server refusal shows the reason taken from the HTTP error; exception types
                // other than these two are not caught here.
                error = e.reason()
            } catch (e: IOException) {
                error = e.message ?: e.toString()
            } finally {
                // Clears busy whether the request succeeded or failed, so the buttons enable
                // again.
                busy = false
            }
        }
    }
}
