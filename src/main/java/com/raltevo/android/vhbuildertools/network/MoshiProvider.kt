package com.raltevo.android.vhbuildertools.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter

object MoshiProvider {
    // The Kotlin factory goes last, after the app's own adapters, for the services' response classes.
    fun provide(imageUrlAdapter: ImageUrlMoshiAdapter): Moshi =
        Moshi.Builder().add(imageUrlAdapter).addLast(KotlinJsonAdapterFactory()).build()
}
