package com.raltevo.android.vhbuildertools.wishlist

import androidx.fragment.app.Fragment
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/** One wishlist item; clicking it opens the item's product page. */
class WishlistFragment(val item: WishlistItem) : Fragment() {
    class ItemViewModel(private val fragment: Fragment) {
        fun onItemClicked(sku: String) = (fragment.requireActivity() as BaseActivity).nbNavigator.openPdp(sku)
    }

    val viewModel = ItemViewModel(this)
}
