/*
 * ConstraintLayout implementing ProductCarousel. It shows a title, a subtitle, a horizontally
 * snapping product list and an optional action button, all through ProductCarouselBinding. Init
 * configures the recycler with a snap helper and touch listener, routes action-button clicks to
 * onActionClickListener, and sets the title and subtitle from the Carousel styleable. setProducts
 * stores the position, replaces the title or subtitle only when non-null, and builds a new adapter
 * from the current callbacks and showHearts. bindCarouselAction decides whether the action button
 * is visible and replaces its click listener.
 */
package uk.co.ralvavio.nbrownapp.screens.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.bag.BagFlowItem
import com.raltevo.android.vhbuildertools.bag.WishlistStatus
import com.raltevo.android.vhbuildertools.carousel.CarouselAction
import com.raltevo.android.vhbuildertools.carousel.ProductCarousel
import com.raltevo.android.vhbuildertools.carousel.ProductTouchListener
import com.raltevo.android.vhbuildertools.common.CarouselSnapHelper
import com.raltevo.android.vhbuildertools.databinding.ProductCarouselBinding
import com.raltevo.android.vhbuildertools.products.ProductCarouselAdapter
import uk.co.ralvavio.nbrownapp.R

class ProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_POSITION
) : ConstraintLayout(context, attrs, defStyleAttr), ProductCarousel {

    /**
     * Inflated with this view as parent, so the layout's children exist from construction onward.
     */
    var binding: ProductCarouselBinding = ProductCarouselBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the last position passed to setProducts; it stays null until then or when null is
     * passed.
     */
    var position: Int? = null
    var showHearts: Boolean = false
    var onActionClickListener: (() -> Unit)? = null


    init {
        CarouselSnapHelper().apply {
            showHearts = true
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.addOnItemTouchListener(ProductTouchListener())
            // The lambda reads onActionClickListener on each click, so assigning it after
            // construction still takes effect, until bindCarouselAction replaces this listener.
            binding.actionButton.setOnClickListener {
                onActionClickListener?.invoke()
            }

            val attributes = context
                .obtainStyledAttributes(attrs, R.styleable.Carousel)

            val title = attributes.getString(R.styleable.Carousel_carouselTitle)
            val subtitle = attributes.getString(R.styleable.Carousel_carouselSubtitle)
            // Both strings are read before recycling the TypedArray, since it must not be used
            // afterwards.
            attributes.recycle()

            binding.titleView.text = title
            binding.subtitleView.text = subtitle
        }
    }

    override fun setProducts(
        products: List<BagFlowItem>,
        position: Int?,
        title: String?,
        subtitle: String?
    ) {
        this.position = position
        // A null title or subtitle keeps the one the layout gave.
        title?.let { binding.titleView.text = it }
        subtitle?.let { binding.subtitleView.text = it }
        // A new adapter is built each call, capturing onProductClicked, onWishlistClicked and
        // showHearts as they are now; later changes need another setProducts call.
        binding.recyclerView.adapter =
            ProductCarouselAdapter(
                products = products,
                onProductClicked = onProductClicked,
                onWishlistClicked = onWishlistClicked,
                showHearts = showHearts,
            )
    }

    /**
     * Both callbacks are lateinit and read by setProducts, so calling setProducts before assigning
     * them throws UninitializedPropertyAccessException.
     */
    override lateinit var onProductClicked: ((item: BagFlowItem, position: Int) -> Unit)
    override lateinit var onWishlistClicked: ((search: BagFlowItem, position: Int, status: WishlistStatus) -> Boolean)

    fun bindCarouselAction(size: Int, carouselAction: CarouselAction) {
        // The size is supplied by the caller, not taken from the products; for example, 7 shows
        // the button, while 6 hides it unless alwaysShow is true.
        if (size > 6 || carouselAction.alwaysShow) {
            binding.actionLabel.text = carouselAction.label
            binding.actionIcon.setImageResource(carouselAction.iconRes)
            binding.actionButton.isVisible = true
            // Replaces the listener set in init, so onActionClickListener no longer fires for this
            // button afterwards.
            binding.actionButton.setOnClickListener { carouselAction.listener.invoke() }
        } else {
            binding.actionButton.isVisible = false
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
