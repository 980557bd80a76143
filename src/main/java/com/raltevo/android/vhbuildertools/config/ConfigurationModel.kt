/*
 * Holds string settings read from JSON by Gson, mostly base URLs, paths and CMS config endpoints
 * plus Celebrus collection values. Each @SerializedName gives the JSON key, which is what links
 * the payload to the property. Java serialization is supported through Serializable.
 */
package com.raltevo.android.vhbuildertools.config

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Two properties are named differently from their keys: celebrusAppName reads
 * "celebrusAppName_android" and cmsNativeCheckoutConfigUrlV1 reads "cmsNativeCheckoutConfigUrl".
 * Every property is nullable and defaults to an empty string, so callers must handle both null and
 * empty.
 */
data class ConfigurationModel(

    @SerializedName("baseURL")
    val baseURL: String? = "",

    @SerializedName("celebrusAppName_android")
    val celebrusAppName: String? = "",

    @SerializedName("celebrusCsaCollectionURL")
    val celebrusCsaCollectionURL: String? = "",

    @SerializedName("celebrusCsaName")
    val celebrusCsaName: String? = "",

    @SerializedName("cmsConfigUrl")
    val cmsConfigUrl: String? = "",

    @SerializedName("cmsCategoryConfig")
    val cmsCategoryConfig: String? = "",

    @SerializedName("cmsNativeCheckoutConfigUrl")
    val cmsNativeCheckoutConfigUrlV1: String? = "",

    @SerializedName("cmsNativeCheckoutConfigUrlV2")
    val cmsNativeCheckoutConfigUrlV2: String? = "",

    @SerializedName("cmsConfigUrlBase")
    val cmsConfigUrlBase: String? = "",

    @SerializedName("imageServerBase")
    val imageServerBase: String? = "",

    @SerializedName("multiAddToBagUrl")
    val multiAddToBagUrl: String? = "",

    @SerializedName("signInPath")
    val signInPath: String? = "",

    @SerializedName("activateAccountUrl")
    val activateAccountUrl: String? = "",

    @SerializedName("creditTermsAndConditionsUrl")
    val creditTermsAndConditionsUrl: String? = "",

    @SerializedName("creditApplicationUrl")
    val creditApplicationUrl: String? = "",

    @SerializedName("deliveryAndReturnsPolicyUrl")
    val deliveryAndReturnsPolicyUrl: String? = "",

    @SerializedName("makePaymentUrl")
    val makePaymentUrl: String? = "",

    @SerializedName("supportBaseURL")
    val supportBaseURL: String? = "",

    @SerializedName("privacyPolicyUrl")
    val privacyPolicyUrl: String? = "",

    @SerializedName("contactDetailsUrl")
    val contactDetailsUrl: String? = "",

    @SerializedName("cmsDeliveryConfigUrl")
    val cmsDeliveryConfigUrl: String? = ""

) : Serializable
