package uk.co.ralvavio.nbrownapp.wishlist.data

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.e00.e
import com.raltevo.android.vhbuildertools.e00.f
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import com.raltevo.android.vhbuildertools.session.SessionProvider
import com.raltevo.android.vhbuildertools.wishlist.WishlistApi
import com.raltevo.android.vhbuildertools.wishlist.WishlistItem
import com.raltevo.android.vhbuildertools.wishlist.WishlistItemRequest
import com.raltevo.android.vhbuildertools.wishlist.WishlistRepository
import com.raltevo.android.vhbuildertools.wishlist.WishlistResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

class WishlistViewModel(
    private val sessionProvider: SessionProvider,
    private val logger: Logger,
    private val store: PreferenceStore,
    private val wishlistApi: WishlistApi,
    private val brand: Brand,
    internal val scope: CoroutineScope
) {
    // The skus on the wishlist; null until it has been loaded.
    val wishlistFlow = WishlistRepository.instance.skus

    // The wishlist this screen shows; null until loaded, and again once it is gone.
    @JvmField
    val uiState = MutableStateFlow<WishlistUiState?>(null)

    class WishlistUiState(@JvmField val wishlistId: String?, val items: List<WishlistItem>)

    /**
     * Adds [addSku] or removes [removeSku] when given, then shows the wishlist as the server holds
     * it. A change is told to the other screens showing the wishlist. A failed call leaves the
     * state as it was.
     */
    suspend fun refreshWishlist(addSku: String?, removeSku: String?) {
        try {
            show(
                when {
                    addSku != null -> wishlistApi.addItem(WishlistItemRequest(addSku))
                    removeSku != null -> wishlistApi.removeItem(removeSku)
                    else -> wishlistApi.getWishlist()
                }
            )
            if (addSku != null || removeSku != null) WishlistRepository.instance.events.tryEmit(e)
        } catch (exception: IOException) {
        } catch (exception: HttpException) {
        }
    }

    // An item taken off the wishlist: the wishlist is shown as the server holds it without it.
    suspend fun onItemRemoved(result: WishlistResult.Removed) = refreshWishlist(null, result.sku)

    private fun show(response: WishlistResponse) {
        uiState.value = WishlistUiState(response.id, response.items)
        wishlistFlow.value = response.items.map { it.sku }
        WishlistRepository.instance.wishlistCount.value = response.items.size
    }

    companion object {
        // Reloads the items of the wishlist already shown; when the server no longer has it, the
        // screens are told to forget it.
        @JvmStatic
        suspend fun loadWishlistItems(viewModel: WishlistViewModel, wishlistId: String) {
            try {
                viewModel.show(viewModel.wishlistApi.getWishlistItems(wishlistId))
            } catch (exception: IOException) {
            } catch (exception: HttpException) {
                if (exception.code() == 404) WishlistRepository.instance.events.tryEmit(f)
            }
        }
    }
}
