package com.raltevo.android.vhbuildertools.bag

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.basket.BasketRepository
import com.raltevo.android.vhbuildertools.common.AddToBagRequest
import com.raltevo.android.vhbuildertools.logging.TimberLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/**
 * The shopper's bag, which the server holds (BasketRepository): adds to it, and how many items it
 * holds as the server last said (each of BasketRepository's answers sets it).
 */
class BagRepository private constructor() {
    val bagCount = MutableStateFlow<Int?>(null)

    // Adds the item to the server's bag and, once the server holds it, shows the new count on the
    // activity's badge and reports back. A refusal is logged and not reported back.
    fun addToBag(request: AddToBagRequest, onAdded: () -> Unit, activity: Activity) {
        val basket = MainApplication.component().bagRepository.get() as BasketRepository
        (activity as ComponentActivity).lifecycleScope.launch {
            runCatching { basket.add(request.sku, request.quantity, request.variantId.ifEmpty { null }, request.details.size) }
                .onSuccess { bag ->
                    (activity as? BaseActivity)?.updateBagBadge(bag.count)
                    onAdded()
                }
                .onFailure { TimberLogger.logError("addToBag ${request.sku}: $it") }
        }
    }

    companion object {
        private val shared by lazy { BagRepository() }

        fun getInstance(): BagRepository = shared
    }
}
