package uk.co.ralvavio.nbrownapp.wishlist.data

import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.preferences.PreferenceStore
import com.raltevo.android.vhbuildertools.session.SessionProvider
import com.raltevo.android.vhbuildertools.wishlist.WishlistApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class WishlistViewModel(
    private val sessionProvider: SessionProvider,
    private val logger: Logger,
    private val store: PreferenceStore,
    private val wishlistApi: WishlistApi,
    private val brand: Brand,
    private val scope: CoroutineScope
) {
    // The skus on the wishlist; null until it has been loaded.
    val wishlistFlow = MutableStateFlow<List<String>?>(null)
}
