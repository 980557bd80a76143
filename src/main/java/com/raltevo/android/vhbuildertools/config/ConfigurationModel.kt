package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.dp.c

import java.io.Serializable

/**
 * Every field is nullable with an empty-string default, so readers must treat both null and "" as
 * unset. Serializing this fails at runtime unless every field type is Serializable; String is.
 */
data class ConfigurationModel(

    @c("baseURL")
    val baseURL: String? = "",

    @c("celebrusAppName_android")
    val celebrusAppName: String? = "",

    @c("celebrusCsaCollectionURL")
    val celebrusCsaCollectionURL: String? = "",

    @c("celebrusCsaName")
    val celebrusCsaName: String? = "",

    @c("cmsConfigUrl")
    val cmsConfigUrl: String? = "",

    @c("cmsCategoryConfig")
    val cmsCategoryConfig: String? = "",

    @c("cmsNativeCheckoutConfigUrl")
    val cmsNativeCheckoutConfigUrlV1: String? = "",

    @c("cmsNativeCheckoutConfigUrlV2")
    val cmsNativeCheckoutConfigUrlV2: String? = "",

    @c("cmsConfigUrlBase")
    val cmsConfigUrlBase: String? = "",

    @c("imageServerBase")
    val imageServerBase: String? = "",

    @c("multiAddToBagUrl")
    val multiAddToBagUrl: String? = "",

    @c("signInPath")
    val signInPath: String? = "",

    @c("activateAccountUrl")
    val activateAccountUrl: String? = "",

    @c("creditTermsAndConditionsUrl")
    val creditTermsAndConditionsUrl: String? = "",

    @c("creditApplicationUrl")
    val creditApplicationUrl: String? = "",

    @c("deliveryAndReturnsPolicyUrl")
    val deliveryAndReturnsPolicyUrl: String? = "",

    @c("makePaymentUrl")
    val makePaymentUrl: String? = "",

    @c("supportBaseURL")
    val supportBaseURL: String? = "",

    @c("privacyPolicyUrl")
    val privacyPolicyUrl: String? = "",

    @c("contactDetailsUrl")
    val contactDetailsUrl: String? = "",

    @c("cmsDeliveryConfigUrl")
    val cmsDeliveryConfigUrl: String? = ""

) : Serializable
