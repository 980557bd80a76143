package com.raltevo.android.vhbuildertools.producttile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A product tile, whose view model maps products to tiles with the fragment's mapper. */
class ProductTileFragment(val productTileModelMapper: (Any) -> Any) : Fragment() {
    class ProductTileViewModel : ViewModel() {
        var mapper: ((Any) -> Any)? = null
            private set

        fun attachMapper(mapper: (Any) -> Any) {
            this.mapper = mapper
        }
    }

    val viewModel = ProductTileViewModel()
}
