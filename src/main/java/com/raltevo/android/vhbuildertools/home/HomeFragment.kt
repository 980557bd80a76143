/*
 * Shows the home screen's two product carousels and its image carousel, filled from two product
 * searches and the wishlist. onCreateView inflates the binding that onViewCreated and load use
 * afterwards. onViewCreated wires the same click handlers to both carousels, then starts load.
 * load runs in the view's lifecycle scope: it does the searches, refreshes the wishlist, builds
 * the tiles, binds them, and then updates the bag badge. IOException and HttpException failures
 * switch the screen to its error layout.
 */
package com.raltevo.android.vhbuildertools.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.bag.BagFlowItem
import com.raltevo.android.vhbuildertools.bag.WishlistStatus
import com.raltevo.android.vhbuildertools.basket.BasketRepository
import com.raltevo.android.vhbuildertools.bindings.HomeScreenBinding
import com.raltevo.android.vhbuildertools.bindings.HomeScreenBindingImpl
import com.raltevo.android.vhbuildertools.carousel.CarouselAction
import com.raltevo.android.vhbuildertools.homescreen.HomeScreenViewData
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.product.ProductRepository
import com.raltevo.android.vhbuildertools.productapi.ProductSummary
import com.raltevo.android.vhbuildertools.wishlist.WishlistRepository
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

/**
 * The home destination: the shop's newest products and a "be inspired" pick under a price, each
 * in a carousel whose tiles open the product and whose hearts add it to the wishlist or take it
 * off; "view all" opens the full list, and the search icon the search destination.
 */
class HomeFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: HomeScreenBinding
    /**
     * Each repository is looked up on first use, which happens inside load's coroutine, and cast
     * to the type this screen calls.
     */
    private val products by lazy { MainApplication.component().bazaarvoiceRepository.get() as ProductRepository }
    private val bag by lazy { MainApplication.component().bagRepository.get() as BasketRepository }
    private val wishlist by lazy { MainApplication.component().wishlistProvider().get() as WishlistViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeScreenBindingImpl.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The position argument is ignored, and outside a BaseActivity the tap does nothing.
        val onProductClicked = { item: BagFlowItem, _: Int -> (activity as? BaseActivity)?.navigateToSku(Sku5(item.sku)); Unit }
        // The tile's status decides whether the sku goes in the first or the second argument. The
        // call runs in the view's lifecycle scope, and the handler returns true at once without
        // waiting for it.
        val onWishlistClicked = { item: BagFlowItem, _: Int, status: WishlistStatus ->
            viewLifecycleOwner.lifecycleScope.launch {
                if (status == WishlistStatus.ADDED) wishlist.refreshWishlist(null, item.sku)
                else wishlist.refreshWishlist(item.sku, null)
            }
            true
        }
        binding.productCarousel.onProductClicked = onProductClicked
        binding.productCarousel.onWishlistClicked = onWishlistClicked
        binding.beInspiredCarousel.onProductClicked = onProductClicked
        binding.beInspiredCarousel.onWishlistClicked = onWishlistClicked
        // Opens the search route through the activity's navigator; outside a BaseActivity the tap
        // does nothing.
        binding.searchImage.setOnClickListener { (activity as? BaseActivity)?.run { nbNavigator.navigateTo(AppRoute.SEARCH) } }
        load()
    }

    private fun load() {
        // Each load starts in the loading state with any earlier error hidden.
        binding.setIsLoading(true)
        binding.errorLayout.isVisible = false
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The two searches run one after the other. If either throws an IOException or
                // HttpException, the catch blocks show the error layout; other exceptions are not
                // caught here.
                val newIn = products.searchProducts(size = CAROUSEL_SIZE)
                // Cheapest first, then filtered below to prices under INSPIRED_PRICE. For example,
                // prices 12.0, 29.99 and 30.0 keep only the first two, so this carousel can hold
                // fewer than CAROUSEL_SIZE tiles.
                val inspired = products.searchProducts(sort = "price_asc", size = CAROUSEL_SIZE)
                // The hearts show what is on the wishlist; loading it also sets the toolbar's badge.
                wishlist.refreshWishlist(null, null)
                // Read after the refresh above. A null set counts as empty, so no tile is marked
                // as added.
                val onWishlist = WishlistRepository.instance.skus.value.orEmpty()
                val tiles = { found: List<ProductSummary> ->
                    found.map {
                        // The product id serves as the tile's sku, and wishlist membership is
                        // matched on it.
                        BagFlowItem(it.id, it.name, it.price, it.wasPrice, it.image,
                            if (it.id in onWishlist) WishlistStatus.ADDED else WishlistStatus.NOT_ADDED)
                    }
                }
                // newInTotal is the search's total, not the tile count: a search with 240 hits
                // gives 10 tiles and a total of 240.
                val data = HomeScreenViewData(
                    tiles(newIn.products), newIn.total, tiles(inspired.products.filter { it.price < INSPIRED_PRICE })
                )
                binding.setViewData(data)
                binding.productCarousel.bindCarouselAction(
                    data.newInTotal,
                    CarouselAction(getString(R.string.home_view_all), R.drawable.ic_chevron_right) {
                        (activity as? BaseActivity)?.openSearchResults(getString(R.string.home_new_in), "products")
                    }
                )
                val imageCarousel = binding.root.findViewById<ImageCarouselView>(R.id.home_image_carousel)
                // A tapped image opens its product; the listener goes in first, as the items take it.
                imageCarousel.onItemClickListener = { click ->
                    data.newIn.firstOrNull { it.imageUrl == click.item }?.let { (activity as? BaseActivity)?.navigateToSku(Sku5(it.sku)) }
                }
                imageCarousel.setItems(ArrayList(data.newIn.mapNotNull { it.imageUrl }))
                // Only the new-in list decides the empty state.
                binding.setIsEmpty(data.newIn.isEmpty())
                binding.setIsLoading(false)
                // A failed bag count is ignored and leaves the badge as it was.
                runCatching { bag.bagCount() }.onSuccess { (activity as? BaseActivity)?.updateBagBadge(it) }
            } catch (exception: IOException) {
                showError()
            } catch (exception: HttpException) {
                showError()
            }
        }
    }

    /**
     * Hides the loading layout directly instead of through setIsLoading.
     */
    private fun showError() {
        binding.loadingLayout.isVisible = false
        binding.errorLayout.isVisible = true
    }

    private companion object {
        /**
         * Page size of both searches.
         */
        const val CAROUSEL_SIZE = 10
        const val INSPIRED_PRICE = 30.0
    }
}
