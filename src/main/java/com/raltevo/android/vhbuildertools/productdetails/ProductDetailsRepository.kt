/*
 * Fetches one product's details by id, passing the call straight to ProductDetailsApi.
 */
package com.raltevo.android.vhbuildertools.productdetails

import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.productdetailsapi.ProductDetailsApi
import com.raltevo.android.vhbuildertools.productdetailsapi.ProductDetailsResponse
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService

class ProductDetailsRepository(
    private val logger: Logger,
    private val productDetailsApi: ProductDetailsApi,
    private val remoteConfigService: RemoteConfigService
) {
    /**
     * The id fills the {id} path segment; Retrofit URL-encodes it, so "a b" becomes
     * products/a%20b.
     */
    suspend fun productDetails(id: String): ProductDetailsResponse = productDetailsApi.productDetails(id)
}
