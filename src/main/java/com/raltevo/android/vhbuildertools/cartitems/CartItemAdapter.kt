/*
 * Renders a shopping-bag list in a RecyclerView whose items sit in an AsyncListDiffer, where each
 * item's type picks a footer row or a product row. Binding a product row loads its image with
 * Glide and builds colour, size and quantity dropdowns from the product's options. It also
 * attaches click and selection listeners that carry the holder and product, so user actions reach
 * the callbacks given to the constructor. The editable flag decides whether editing controls and
 * the footer's recently viewed section appear. Lists must come in through submitList, because item
 * count, view type and binding all read the differ's current list.
 */
package com.raltevo.android.vhbuildertools.cartitems

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.appconfig.R
import com.raltevo.android.vhbuildertools.bindings.CartFooterBinding
import com.raltevo.android.vhbuildertools.bindings.CartItemBinding
import androidx.core.content.ContextCompat
import com.raltevo.android.vhbuildertools.config.FeatureToggles
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.imageloader.ImageLoaderHelper
import com.raltevo.android.vhbuildertools.imagetransition.ImageOptions
import com.raltevo.android.vhbuildertools.touch.NoOpTouchListener
import com.raltevo.android.vhbuildertools.util.CommonUtils
import com.raltevo.android.vhbuildertools.viewtree.GlobalLayoutListener
import kotlin.jvm.internal.Ref

/**
 * The callbacks are handed to every CartItemViewHolder when it is created. onQuantityChange
 * defaults to a no-op, so callers that ignore quantity edits can leave it out.
 */
internal class CartItemAdapter(
    context: Context,
    private val editable: Boolean,
    private val onColourChange: (Product, String) -> Unit,
    private val onSizeChange: (Product, String) -> Unit,
    private val onProductDeleted: (Product) -> Unit,
    private val onProductMoved: (Product) -> Unit,
    private val goToPDP: (Product) -> Unit,
    private val onQuantityChange: (Product, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Diffs are computed off the main thread and dispatched to this adapter, so currentList is the
    // only list the adapter may index into.
    private val differ = AsyncListDiffer(this, CartItemDiffCallback())

    class CartItemDiffCallback : DiffUtil.ItemCallback<CartItem>() {
        // Identity is full equality, so an item whose contents change counts as a different item
        // and is dispatched as a removal plus an insertion rather than a change.
        override fun areItemsTheSame(oldItem: CartItem, newItem: CartItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: CartItem, newItem: CartItem): Boolean = oldItem == newItem
    }

    // done runs once this list has become the current list; a list overtaken by a later submission
    // before its diff finishes is never committed.
    fun submitList(items: List<CartItem>, done: Runnable? = null) = differ.submitList(items, done)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // The stored type is returned as is; onCreateViewHolder turns 2 into a footer and any other
    // value into a product row.
    override fun getItemViewType(position: Int): Int {
        val cartItem = differ.currentList[position]
        return cartItem.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders get nothing bound here; their only setup happens at creation.
        if (holder is CartItemViewHolder) {
            val cartItem = differ.currentList[position]
            val product = cartItem.product
            val isOutOfStock = product.isOutOfStock

            with(holder.binding) {
                // The remove icon's visibility set here is replaced by the out-of-stock branch
                // further down.
                bagRemoveDefaultIcon.isGone = editable
                productEditor.isVisible = editable

                val imageUrl = product.imageUrl
                productImage
                    .apply {
                        adjustViewBounds = true
                        viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(holder, 2))
                    }
                val context = holder.itemView.context
                // A loading placeholder shows until the image arrives, and the error drawable
                // replaces it if the load fails.
                Glide
                    .with(holder.itemView.context)
                    .load(imageUrl)
                    .applyDefaultOptions()
                    .transition(ImageOptions.defaultTransition())
                    .error(R.drawable.ic_error_image_not_found)
                    .placeholder(ImageLoaderHelper.loadingPlaceholder(context))
                    .listener(ImageLoadListener())
                    .into(productImage)

                productName.text = product.name
                productPrice.text = product.price
                val outOfStockMessage = product.outOfStockMessage
                // The availability text shows only when a message exists and the product is not
                // flagged out of stock; otherwise it is hidden, so a recycled row keeps no stale
                // text.
                if (!outOfStockMessage.isNullOrEmpty() &&
                    !isOutOfStock
                ) {
                    productAvailability.apply {
                        visibility = View.VISIBLE
                        text = outOfStockMessage
                    }
                } else {
                    productAvailability.visibility = View.GONE
                }
                // Subscription SKUs get no colour picker at all.
                if (FeatureToggles.isDeliverySubscriptionSku(product.sku)) {
                    productColourView.isVisible = false
                } else {
                    // Unavailable colours are dropped unless selected: Red (available), Blue
                    // (unavailable) and Green (unavailable, selected) give [Red, Green].
                    val colourList =
                        product.colours.filterNot { it.isUnavailable && it.value != product.selectedColour }
                    val stringColourList = colourList.map { it.value }
                    val colorAdapter =
                        ArrayAdapter(
                            productSize.context,
                            R.layout.dropdown_default_row,
                            stringColourList
                        )
                    productColorSpinner.adapter = colorAdapter
                    // An empty colour list hides the whole colour view instead of showing an empty
                    // dropdown.
                    if (stringColourList.isNotEmpty()) {
                        productColourView.isVisible = true
                        productColorSpinner.isEnabled = true
                        productColourView.background = ColorDrawable(
                            ContextCompat.getColor(
                                productSize.context,
                                R.color.nb_grey_200
                            )
                        )
                    } else {
                        productColourView.isVisible = false
                    }

                    // -1 means the selected colour is not in the list; the same mutable box is
                    // handed to the listener below.
                    val colourSelectedId = Ref.IntRef()
                    colourSelectedId.element = -1
                    if (product.selectedColour != null) {
                        val preselectedColourIndex =
                            stringColourList.indexOf(product.selectedColour!!)
                        colourSelectedId.element = preselectedColourIndex
                        if (preselectedColourIndex != -1) {
                            // The preselection is applied without animation, before the new
                            // listener is attached.
                            productColorSpinner.setSelection(preselectedColourIndex, false)
                        }
                    }

                    productColorSpinner.setOnTouchListener(NoOpTouchListener(3))
                    productColorSpinner.onItemSelectedListener =
                        ColourSelectedListener(colourSelectedId, holder, product, stringColourList)
                }

                if (FeatureToggles.isDeliverySubscriptionSku(product.sku)) {
                    sizeViewDivider.isVisible = false
                } else {
                    // Same rule as colours: an unavailable size stays only if it is the one
                    // selected.
                    val sizeList = product.sizes.filterNot { it.isUnavailable && it.value != product.selectedSize }
                    val stringSizeList = sizeList.map { it.value }
                    val sizeAdapter =
                        ArrayAdapter(
                            productSize.context,
                            R.layout.dropdown_default_row,
                            stringSizeList
                        )
                    productDetailSpinner.adapter = sizeAdapter
                    // Several sizes give an active dropdown, one size gives a fixed, disabled
                    // entry, and no sizes hide the divider.
                    when {
                        stringSizeList.size > 1 -> {
                            productSizeView.isVisible = true
                            sizeViewDivider.isVisible = true
                            productDetailSpinner.isEnabled = true
                            sizeViewDivider.background =
                                ColorDrawable(
                                    ContextCompat.getColor(
                                        productSize.context,
                                        R.color.nb_grey_200
                                    )
                                )
                        }

                        // With a single size the spinner is disabled, its background becomes
                        // transparent and the divider turns white, so the size reads as a plain
                        // label.
                        stringSizeList.size == 1 -> {
                            productSizeView.isVisible = true
                            sizeViewDivider.isVisible = true
                            productDetailSpinner.isEnabled = false
                            productDetailSpinner.background = ColorDrawable()
                            sizeViewDivider.background = ColorDrawable(
                                ContextCompat.getColor(
                                    productSize.context,
                                    R.color.nb_white
                                )
                            )
                        }

                        else -> {
                            sizeViewDivider.visibility = View.GONE
                            // productColurSize is reassigned only after this block, so here it
                            // still has its visibility from the layout or from this row's previous
                            // bind; productSizeView is recomputed at the end of the bind anyway.
                            if (productColurSize.visibility == View.GONE) {
                                productSizeView.visibility = View.GONE
                            }
                        }
                    }
                    val sizeSelectedId = Ref.IntRef()
                    sizeSelectedId.element = -1
                    if (product.selectedSize != null) {
                        val preSelectedSizeIndex =
                            stringSizeList.indexOf(product.selectedSize!!)
                        sizeSelectedId.element = preSelectedSizeIndex
                        if (preSelectedSizeIndex != -1) {
                            productDetailSpinner.setSelection(
                                preSelectedSizeIndex,
                                false
                            )
                        }
                    }

                    productDetailSpinner.setOnTouchListener(NoOpTouchListener(2))
                    productDetailSpinner.onItemSelectedListener = SizeSelectedListener(
                        sizeSelectedId,
                        holder,
                        product,
                        stringSizeList
                    )
                }

                // Set on every bind, so a recycled row hidden for a subscription shows again.
                productColurSize.isGone =
                    FeatureToggles.isDeliverySubscriptionSku(product.sku) || !editable

                // With native checkout and the new bag UI both off, the cap is 10. Otherwise it is
                // the current quantity, raised to at least 5, so quantity 3 gives 1..5 and
                // quantity 8 gives 1..8.
                var maxQuantity = product.quantity
                if (!FeatureToggles.isNativeCheckoutEnabled() &&
                    CommonUtils.isEnabled(FeatureFlags.config, "newBagUiEnabled").not()
                ) {
                    maxQuantity = 10
                } else if (maxQuantity <= 5) {
                    maxQuantity = 5
                }
                // Each entry is the R.string.qty_colon label followed by its number.
                val maxQuantityList = (1..maxQuantity).toList()
                val qtyLabel = productSize.context.getString(R.string.qty_colon)
                val qtyrange = maxQuantityList.map { "$qtyLabel $it" }
                productQuantitySpinner.adapter = ArrayAdapter(
                    productSize.context,
                    R.layout.dropdown_default_row,
                    qtyrange
                )
                // The current quantity is selected when it is in range. Otherwise it is clamped
                // and reported through the holder: quantity 12 with a cap of 10 reports 10 and
                // selects index 9, and quantity 0 reports 1 and selects index 0.
                var selectedIndex = 0
                if (maxQuantityList.contains(product.quantity)) {
                    selectedIndex = maxQuantityList.indexOf(product.quantity)
                } else {
                    if (product.quantity > maxQuantity) {
                        // Product has more quantity than the allowed maximum
                        holder.onQuantityChange(product, maxQuantity)
                        selectedIndex = maxQuantityList.indexOf(maxQuantity)
                    } else {
                        // Minimum quantity to be one
                        holder.onQuantityChange(product, 1)
                        selectedIndex = 0
                    }
                }
                productQuantitySpinner.setSelection(selectedIndex, false)
                // The listener gets the starting index, so it can tell a real change from the
                // preselection.
                productQuantitySpinner.onItemSelectedListener =
                    QuantitySelectedListener(selectedIndex, holder, product, maxQuantityList)

                productInfoContainer.setOnClickListener(ItemClickListener(holder, product, 3))

                // This check uses variantSku rather than sku, and it runs after the editable-based
                // setting, so it overrides it.
                if (FeatureToggles.isDeliverySubscriptionSku(product.variantSku)) {
                    productEditor.visibility = View.GONE
                }
                productEditor.setOnClickListener(ItemClickListener(holder, product, 0))
                bagRemoveDefaultIcon.setOnClickListener(ItemClickListener(holder, product, 1))
                productEditorResolver.setOnClickListener(ItemClickListener(holder, product, 2))
                val promoText = product.promoText
                if (!promoText.isNullOrEmpty()) {
                    (promoCode as AppCompatTextView).text = product.promoText
                    promoCode.container.visibility = View.VISIBLE
                } else {
                    promoCode.container.visibility = View.GONE
                }

                // Out-of-stock products swap the remove icon for the remove container, whatever
                // editable says.
                if (isOutOfStock) {
                    bagRemoveDefaultIcon.visibility = View.GONE
                    productRemoveContainer.visibility = View.VISIBLE
                } else {
                    bagRemoveDefaultIcon.visibility = View.VISIBLE
                    productRemoveContainer.visibility = View.GONE
                }

                // Hidden when neither the colour nor the size row is shown
                productSizeView.isGone = productColourView.isGone && productColurSize.isGone
                // Hidden when neither the editor nor the remove icon is shown
                productEditorContainer.isGone = productEditor.isGone && bagRemoveDefaultIcon.isGone
            }
        }
    }

    // viewType 2 builds the footer; every other value builds a product row wired to the
    // constructor callbacks.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Footer row
            2 -> {
                FooterViewHolder(
                    CartFooterBinding.inflate(layoutInflater, parent).apply {
                        setModificationEnabledVisibility()
                    }
                )
            }

            else -> {
                CartItemViewHolder(
                    CartItemBinding.inflate(layoutInflater, parent),
                    onColourChange,
                    onSizeChange,
                    onQuantityChange,
                    onProductDeleted,
                    onProductMoved,
                    goToPDP
                )
            }
        }
    }

    // The footer shows recently viewed products only while the bag is editable.
    private fun CartFooterBinding.setModificationEnabledVisibility() {
        recentlyViewedProducts.isVisible = editable
    }
}
