/*
 * Shows the shopper's bag inside the base screen's LinearLayout, stacked top to bottom: a
 * RecyclerView of cart lines, the order summary with its checkout button, and a Compose snackbar
 * host. Each edit from the adapter, and each start of the screen, goes through update. update
 * calls BasketRepository on the view's lifecycle scope and hands the server's answer to show. show
 * rebuilds the list, the summary text, the checkout button and the activity's bag badge from that
 * one answer. A failure becomes a BagError emitted on messages, which the Compose part is given.
 */
package com.raltevo.android.vhbuildertools.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.basket.BagResponse
import com.raltevo.android.vhbuildertools.basket.BasketRepository
import com.raltevo.android.vhbuildertools.bindings.BagOrderSummaryCheckoutBinding
import com.raltevo.android.vhbuildertools.cartitems.CartItem
import com.raltevo.android.vhbuildertools.cartitems.CartItemAdapter
import com.raltevo.android.vhbuildertools.cartitems.DialogSuspendLambda
import com.raltevo.android.vhbuildertools.cartitems.Product
import com.raltevo.android.vhbuildertools.gb0.BagMessage
import com.raltevo.android.vhbuildertools.gb0.s0
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.Screen
import com.raltevo.android.vhbuildertools.navigation.ScreenFragment
import com.raltevo.android.vhbuildertools.navigation.ScreenRoutes
import com.raltevo.android.vhbuildertools.qx.ScaffoldScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * The bag: the server's bag lines through CartItemAdapter, each change sent to the server and the
 * list shown again from its answer, the order summary with the checkout button, and the bag's
 * snackbar messages.
 */
class BagFragment : ScreenFragment(Screen.BAG, R.string.bag), ScaffoldScope {

    /**
     * Resolved from the app component on first use, and the cast requires that binding to be a
     * BasketRepository.
     */
    private val basket by lazy { MainApplication.component().bagRepository.get() as BasketRepository }
    /**
     * Looked up again on every read rather than kept.
     */
    val navigationHelper get() = MainApplication.component().navigationHelper.get() as NavigationHelper
    /**
     * With replay 0, a message emitted while nothing collects is dropped. The buffer of 4 lets
     * emit return at once while up to four messages wait for a slow collector.
     */
    override val messages = MutableSharedFlow<BagMessage>(extraBufferCapacity = 4)
    /**
     * The last answer passed to show, or null until the first load succeeds.
     */
    internal var bag: BagResponse? = null
    /**
     * Both are set in onCreateView, so update and show must not run before it.
     */
    private lateinit var adapter: CartItemAdapter
    private lateinit var summary: BagOrderSummaryCheckoutBinding

    /**
     * The cast requires the base class's view to be a LinearLayout, and the three children are
     * added in on-screen order.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (super.onCreateView(inflater, container, savedInstanceState) as LinearLayout).also { content ->
            adapter = CartItemAdapter(
                inflater.context, true,
                onColourChange = { product, colour -> update { basket.change(product.sku, colour = colour) } },
                onSizeChange = { product, size -> update { basket.change(product.sku, size = size) } },
                onProductDeleted = { product -> update { basket.remove(product.sku) } },
                onProductMoved = { product ->
                    update {
                        // The moved message is emitted only after the server accepts the move. If
                        // moveToWishlist throws, it is skipped and update reports a BagError
                        // instead. The sku fills both id fields, and a missing colour or size is
                        // sent as an empty string.
                        basket.moveToWishlist(product.sku).also {
                            messages.emit(BagMessage.BagItemMoved(product.sku, product.sku, product.quantity, product.selectedColour.orEmpty(), product.selectedSize.orEmpty()))
                        }
                    }
                },
                goToPDP = { product -> (activity as? BaseActivity)?.navigateToSku(Sku5(product.sku)) },
                onQuantityChange = { product, quantity -> if (quantity != product.quantity) update { basket.change(product.sku, quantity = quantity) } },
            )
            // With height 0 and weight 1, the list takes whatever height the summary and the
            // snackbar host leave.
            content.addView(RecyclerView(inflater.context).also {
                it.layoutManager = LinearLayoutManager(inflater.context)
                it.adapter = adapter
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            summary = BagOrderSummaryCheckoutBinding.inflate(inflater, content)
            // Checkout stays disabled until show sees a bag with at least one line.
            summary.checkoutButton.isEnabled = false
            // The checkout step runs on the view's lifecycle scope, so it is cancelled if the view
            // is destroyed.
            summary.checkoutButton.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch(block = DialogSuspendLambda(this)) }
            content.addView(summary.root)
            content.addView(ComposeView(inflater.context).apply {
                setContent {
                    val scaffoldState = rememberScaffoldState()
                    SnackbarHost(scaffoldState.snackbarHostState)
                    // scaffoldState is shared with the SnackbarHost above, and the action passed
                    // here opens the WISHLIST_COMPOSE route.
                    s0.a(messages, scaffoldState, { findNavController().navigate(ScreenRoutes.route(Screen.WISHLIST_COMPOSE)) }, currentComposer, 0)
                }
            })
            // Makes the root fill its parent, replacing any layout params it had.
            content.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onStart() {
        super.onStart()
        // The bag is fetched from the server on every start, including returns from other screens.
        update { basket.bag() }
    }

    // Sends one change to the server and shows the bag it answers with; a refusal is a snackbar.
    private fun update(change: suspend () -> BagResponse) {
        // Tied to the view's lifecycle, so an answer that arrives after the view is gone is never
        // shown.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception becomes a BagError with its message, or with the bag title string when
            // the message is null.
            runCatching { change() }
                .onSuccess { show(it) }
                .onFailure { messages.emit(BagMessage.BagError(it.message ?: getString(R.string.bag))) }
        }
    }

    /**
     * Everything shown is rebuilt from this one response, so the screen matches the server's last
     * answer.
     */
    private fun show(bag: BagResponse) {
        // Kept so that other code can read the last answer.
        this.bag = bag
        // Each server line becomes a CartItem: a price of 12.5 is shown as "£12.50", and a stock
        // of 0 marks the line out of stock. One extra CartItem of type 2 with an empty product is
        // added at the end, so two bag lines give three rows.
        adapter.submitList(bag.items.map { line ->
            CartItem(Product(
                sku = line.sku, variantSku = line.sku, name = line.name, price = "£%.2f".format(line.price), imageUrl = line.image,
                quantity = line.quantity, colours = line.colours.map { Product.Option(it) }, sizes = line.sizes.map { Product.Option(it) },
                selectedColour = line.colour, selectedSize = line.size, isOutOfStock = line.stock == 0,
            ))
        } + CartItem(Product(""), 2))
        // An empty bag shows bag_empty. Otherwise bag_subtotal is filled with the item count and
        // subtotal, for example 3 and 45.0.
        summary.deliveryMessage.text =
            if (bag.items.isEmpty()) getString(R.string.bag_empty) else getString(R.string.bag_subtotal, bag.count, bag.subtotal)
        // Checkout is enabled only when the bag has at least one line.
        summary.checkoutButton.isEnabled = bag.items.isNotEmpty()
        (activity as? BaseActivity)?.updateBagBadge(bag.count)
    }
}
