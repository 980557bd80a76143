/*
 * A Moshi adapter for String fields marked with @ImageUrl. Reading puts the remote config value
 * under imageServerBase in front of a relative path. Writing returns the stored URL unchanged, so
 * a written value stays a full URL and is not turned back into a path.
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.environment.BagPayload
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/**
 * Turns the image paths in responses into full URLs on the image server that remote config names.
 */
class ImageUrlMoshiAdapter(
    private val brand: Brand,
    private val environment: BagPayload,
    private val remoteConfigService: RemoteConfigService
) {
    @Retention(AnnotationRetention.RUNTIME)
    @JsonQualifier
    annotation class ImageUrl

    /**
     * Any value starting with http, https included, is kept as it is.
     */
    @FromJson
    @ImageUrl
    fun fromJson(path: String): String =
        if (path.startsWith("http")) path else remoteConfigService.getString(IMAGE_SERVER_BASE) + path

    @ToJson
    fun toJson(@ImageUrl url: String): String = url

    companion object {
        const val IMAGE_SERVER_BASE = "imageServerBase"
    }
}
