package com.raltevo.android.vhbuildertools.network

import com.squareup.moshi.Moshi
import uk.co.ralvavio.nbrownapp.core.network.adapters.ImageUrlMoshiAdapter

object MoshiProvider {
    fun provide(imageUrlAdapter: ImageUrlMoshiAdapter): Moshi = Moshi.Builder().add(imageUrlAdapter).build()
}
