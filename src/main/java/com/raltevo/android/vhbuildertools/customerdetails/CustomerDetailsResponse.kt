/*
 * Describes a customer-details JSON payload as Kotlin data classes that Gson fills in by matching
 * each property's SerializedName key, with nested objects for the account address and the contact
 * details. Each class here implements Serializable, so a parsed response can go through Java
 * serialization as a whole. The companion object holds the key strings that the annotations refer
 * to, so a property can be renamed without changing the JSON it maps to.
 */
package com.raltevo.android.vhbuildertools.customerdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Three properties are var and can be changed after parsing; data-class equals and hashCode use
 * every constructor property, so changing one also changes how the object compares and hashes, for
 * example as a map key.
 */
data class CustomerDetailsResponse(

    @SerializedName(FIRST_NAME_KEY) val firstName: String,
    @SerializedName(LAST_NAME_KEY) val lastName: String,
    @SerializedName(ACCOUNT_ADDRESS_KEY) val accountAddress: AccountAddress,
    @SerializedName(CONTACT_DETAILS_KEY) val contactDetails: ContactDetails,
    @SerializedName(CREDIT_LIMIT_KEY) val creditLimit: BigDecimal?,
    @SerializedName(DATE_OF_BIRTH_KEY) val dateOfBirth: String?,
    @SerializedName(DATE_OF_LAST_ORDER_KEY) val dateOfLastOrder: String,
    @SerializedName(GENDER_KEY) val gender: String,
    @SerializedName(AVAILABLE_CREDIT_KEY) val availableCredit: BigDecimal?,
    @SerializedName(ACCOUNT_TRADING_TITLE_ID_KEY) val accountTradingTitleId: String,
    @SerializedName(CREDIT_ACCOUNT_KEY) var creditAccount: Boolean,
    @SerializedName(ARREARS_STATUS_KEY) val arrearsStatus: String,
    @SerializedName(PREVIOUS_TELEPHONE_ORDER_PLACED_KEY) val previousTelephoneOrderPlaced: Boolean?,
    @SerializedName(PREVIOUS_WEB_ORDER_PLACED_KEY) val previousWebOrderPlaced: Boolean,
    @SerializedName(ADMIN_CHARGE_KEY) val adminCharge: BigDecimal?,
    @SerializedName(CREDIT_UPSELL_KEY) val creditUpsell: Boolean?,
    @SerializedName(PANDP_STATUS_CODE_KEY) var pandpStatusCode: String?,
    @SerializedName(PANDP_END_DATE_KEY) var pandpEndDate: String?,
    @SerializedName(LOYALTY_OPT_IN_KEY) val loyaltyOptIn: String?,
    @SerializedName(LOYALTY_SEND_EMAIL_KEY) val loyaltySendEmail: Boolean?,
    @SerializedName(LOYALTY_SCORE_KEY) val loyaltyScore: Int?,
    @SerializedName(ESTATEMENTS_OPT_IN_KEY) val estatementsOptIn: Boolean?,
    @SerializedName(DIRECT_DEBIT_ACTIVE_INDICATOR_KEY) val directDebitActiveIndicator: Boolean?

) : Serializable {

    // The outer class holds this object, so it must be Serializable too, or writing the outer
    // object throws NotSerializableException. Gson fills fields directly when a class has no
    // no-argument constructor, so the "= null" defaults take effect only when the class is built
    // in Kotlin code, and a key missing from the JSON leaves its field null.
    data class AccountAddress(
        @SerializedName(FLAT_NUMBER_KEY) val flatNumber: String?,
        @SerializedName(HOUSE_NUMBER_AND_SUFFIX_KEY) val houseNumberAndSuffix: String?,
        @SerializedName(HOUSE_NAME_KEY) val houseName: String? = null,
        @SerializedName(ADDRESS_LINE_1_KEY) val addressLine1: String? = null,
        @SerializedName(ADDRESS_LINE_2_KEY) val addressLine2: String? = null,
        @SerializedName(ADDRESS_LINE_3_KEY) val addressLine3: String? = null,
        @SerializedName(TOWN_KEY) val town: String,
        @SerializedName(COUNTY_KEY) val county: String? = null,
        @SerializedName(POSTCODE_KEY) val postcode: String,
        @SerializedName(ISO_COUNTRY_CODE_KEY) val isoCountryCode: String?,
    ) : Serializable

    // A class of its own because the JSON nests the email inside a contactDetails object; it is
    // Serializable for the same reason as AccountAddress.
    data class ContactDetails(
        @SerializedName(EMAIL_ADDRESS_KEY) val emailAddress: String?,
    ) : Serializable

    // True when neither a telephone order nor a web order has been placed before.
    fun hasNoPreviousOrder(): Boolean = previousTelephoneOrderPlaced != true && !previousWebOrderPlaced

    // Keys are compile-time constants; editing a string changes which JSON key a property is read
    // from and written to, while renaming the property does not.
    companion object {
        private const val FIRST_NAME_KEY = "firstname"
        private const val LAST_NAME_KEY = "lastname"
        private const val ACCOUNT_ADDRESS_KEY = "accountAddress"
        private const val FLAT_NUMBER_KEY = "flatNumber"
        private const val HOUSE_NUMBER_AND_SUFFIX_KEY = "houseNumberAndSuffix"
        private const val HOUSE_NAME_KEY = "houseName"
        private const val ADDRESS_LINE_1_KEY = "addressLine1"
        private const val ADDRESS_LINE_2_KEY = "addressLine2"
        private const val ADDRESS_LINE_3_KEY = "addressLine3"
        private const val TOWN_KEY = "town"
        private const val COUNTY_KEY = "county"
        private const val POSTCODE_KEY = "postcode"
        private const val ISO_COUNTRY_CODE_KEY = "isoCountryCode"
        private const val CONTACT_DETAILS_KEY = "contactDetails"
        private const val EMAIL_ADDRESS_KEY = "emailAddress"
        /**
         * From here on the keys are public, so other code can use them to reach the same fields by
         * name; the address and contact keys above stay private to this class.
         */
        const val CREDIT_LIMIT_KEY = "creditLimit"
        const val DATE_OF_BIRTH_KEY = "dateOfBirth"
        const val DATE_OF_LAST_ORDER_KEY = "dateOfLastOrder"
        const val GENDER_KEY = "gender"
        const val AVAILABLE_CREDIT_KEY = "availableCredit"
        const val ACCOUNT_TRADING_TITLE_ID_KEY = "accountTradingTitleId"
        const val CREDIT_ACCOUNT_KEY = "creditAccount"
        const val ARREARS_STATUS_KEY = "arrearsStatus"
        const val PREVIOUS_TELEPHONE_ORDER_PLACED_KEY = "previousTelephoneOrderPlaced"
        const val PREVIOUS_WEB_ORDER_PLACED_KEY = "previousWebOrderPlaced"
        const val CREDIT_UPSELL_KEY = "creditUpsell"
        const val ADMIN_CHARGE_KEY = "adminCharge"
        const val PANDP_STATUS_CODE_KEY = "pandpStatusCode"
        const val PANDP_END_DATE_KEY = "pandpEndDate"
        const val LOYALTY_OPT_IN_KEY = "loyaltyOptIn"
        const val LOYALTY_SEND_EMAIL_KEY = "loyaltySendEmail"
        const val LOYALTY_SCORE_KEY = "loyaltyScore"
        const val ESTATEMENTS_OPT_IN_KEY = "estatementsOptIn"
        const val DIRECT_DEBIT_ACTIVE_INDICATOR_KEY = "directDebitActiveIndicator"

    }
}
