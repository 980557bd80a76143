/*
 * Base activity for screens that take Google Pay payments. When the Google Pay toggle is on,
 * onCreate builds a production-environment PaymentsClient. onActivityResult turns the payment
 * sheet's result into calls to the abstract hooks subclasses implement. For request code 1000, a
 * success result unparcels PaymentData and hands its paymentMethodData object to
 * onPaymentDataReceived, a cancel calls onPaymentCancelled, and an AutoResolveHelper error
 * forwards the status code to onPaymentError and logs it. onPaymentFinished follows every result
 * for that request code, and other request codes go to the superclass.
 */
package uk.co.ralvavio.nbrownapp.screens.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.raltevo.android.vhbuildertools.common.PaymentErrorCode
import com.raltevo.android.vhbuildertools.common.PaymentGate
import com.raltevo.android.vhbuildertools.config.FeatureToggles
import com.raltevo.android.vhbuildertools.logging.CrashLogger
import com.raltevo.android.vhbuildertools.parcel.ParcelUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONException
import org.json.JSONObject

abstract class BaseActivityForGooglePay : BaseActivityForFragment() {

    companion object {

        /**
         * Builds an exception carrying the tag, CrashLogger session info and fragment name, then
         * logs it under "google_pay_error" without throwing.
         */
        fun logGooglePayError(logTag: String, fragName: String) {
            val crashException =
                Exception("$logTag - error: (Failed to get current fragment) , ${CrashLogger.sessionInfo()}, currentFragment = $fragName ")
            CrashLogger.logError("google_pay_error", "Error", crashException)
        }
    }

    // Arbitrarily-picked constant integer you define to track a request for payment data activity.
    private val loadPaymentDataRequestCode = 1000

    // A client for interacting with the Google Pay API.
    lateinit var paymentsClient: PaymentsClient

    /**
     * Called only from handleSuccessProcess, and only while PaymentGate.gate is open.
     */
    abstract fun onPaymentDataReceived(paymentMethodData: JSONObject)

    abstract fun onPaymentCancelled()

    /**
     * Receives either PaymentErrorCode.GENERAL_ERROR's code after a JSON failure or the Status
     * code from an error result.
     */
    abstract fun onPaymentError(errorCode: Int)

    /**
     * Runs after every branch for the payment request code, including unknown result codes and
     * success results whose data is missing.
     */
    abstract fun onPaymentFinished()

    /**
     * Final, so subclasses cannot intercept payment results and only see them through the abstract
     * hooks.
     */
    @SuppressLint("RestrictedApi")
    final override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        // Complete flow if you processing payment flow only.
        when (requestCode) {
            // value passed in AutoResolveHelper
            loadPaymentDataRequestCode -> {
                when (resultCode) {
                    // If the intent, its byte-array extra or the unmarshalled PaymentData is null,
                    // no hook fires here, but onPaymentFinished still does.
                    RESULT_OK ->
                        data?.let { intent ->
                            val paymentData =
                                intent.getByteArrayExtra("com.google.android.gms.wallet.PaymentData")?.let {
                                    ParcelUtils.unmarshall(
                                        it,
                                        PaymentData.CREATOR
                                    )
                                }
                            paymentData?.let {
                                val paymentInformation = paymentData.toJson()
                                // Only JSONException is caught; handleSuccessProcess throws it
                                // when the string is not JSON or has no "paymentMethodData"
                                // object.
                                try {
                                    handleSuccessProcess(paymentInformation)
                                } catch (e: JSONException) {
                                    onPaymentError(PaymentErrorCode.GENERAL_ERROR.code()) // error while reading paymentInformation
                                    val crashException =
                                        Exception("GPayHandleGPaySuccess - error: (${e.message}) , ${CrashLogger.sessionInfo()}")
                                    CrashLogger.logError("google_pay_error", "Error", crashException)
                                }
                            }

                        }
                    RESULT_CANCELED -> {
                        // The user canceled the payment attempt
                        onPaymentCancelled()
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        val statusErrorCode = AutoResolveHelper.ERROR_CODE
                        var status: Status? = null
                        // A null intent or a missing status extra leaves status null, so neither
                        // onPaymentError nor the log runs.
                        val paymentData = data?.let {
                            status = data.getParcelableExtra("com.google.android.gms.common.api.AutoResolveHelper.status")
                            status
                        }
                        paymentData?.let { status ->
                            onPaymentError(status.statusCode)
                            val crashException =
                                Exception("GpayHandleGpayError - error: (code: ${status.statusCode}) , ${CrashLogger.sessionInfo()}")
                            CrashLogger.logError("google_pay_error", "Error", crashException)
                        }
                    }
                    else -> {
                        // Do nothing.
                    }
                }
                // Placed after the inner when, so it follows success, cancel, error and unknown
                // results alike.
                onPaymentFinished()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the toggle off, the lateinit paymentsClient stays unassigned, and reading it then
        // throws.
        if (FeatureToggles.isGooglePayEnabled()) {
            val walletOptions =
                Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                    .build()

            paymentsClient =
                Wallet.getPaymentsClient(
                    this,  // activity
                    walletOptions
                )
        }
    }

    private fun handleSuccessProcess(paymentInformation: String) {
        val paymentMethodData =
            JSONObject(paymentInformation).getJSONObject("paymentMethodData")
        // When the gate is closed the data is silently dropped, yet onActivityResult still calls
        // onPaymentFinished.
        if (PaymentGate.gate.isOpen()) onPaymentDataReceived(paymentMethodData)
    }
}
