package com.raltevo.android.vhbuildertools.lambdas

import androidx.lifecycle.MutableLiveData

// LiveData's post as the dispatcher's cases call it.
fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

// A wishlist item's id is its sku.
val com.raltevo.android.vhbuildertools.wishlist.WishlistItem.id get() = sku
