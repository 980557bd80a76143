package uk.co.ralvavio.nbrownapp.screens.home.beinspired.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.raltevo.android.vhbuildertools.bag.BagFlowItem
import com.raltevo.android.vhbuildertools.bag.WishlistStatus
import com.raltevo.android.vhbuildertools.carousel.ProductTouchListener
import com.raltevo.android.vhbuildertools.common.CarouselSnapHelper
import com.raltevo.android.vhbuildertools.products.ProductCarouselAdapter
import com.raltevo.android.vhbuildertools.ga0.ImagePlaceholder
import com.raltevo.android.vhbuildertools.h80.CarouselScrollListener
import com.raltevo.android.vhbuildertools.j70.StyledProductCarousel
import uk.co.ralvavio.nbrownapp.R

/**
 * This is a horizontal product carousel whose header, tab title and colours come from XML
 * attributes and from bindProducts(), with optional page-variant styling.
 */
class BeInspiredProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StyledProductCarousel {

    /**
     * Snap helper kept as a field and attached to the recycler in init.
     */
    private val carouselSnapHelper = CarouselSnapHelper()
    /**
     * Both callbacks are lateinit and bindProducts passes them into the adapter, so they must be
     * assigned before the first bindProducts call; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var onProductClicked: (BagFlowItem, Int) -> Unit
    override lateinit var onWishlistClicked: (BagFlowItem, Int, WishlistStatus) -> Boolean
    private var onThumbnailClickListener: (() -> Unit)? = null
    private var onGetMoreListener: (() -> Unit)? = null
    private var onScrollListener: ((Int, Int) -> Unit)? = null
    private var position: Int? = null
    /**
     * Read only when bindProducts builds the adapter, so a change made afterwards shows only on
     * the next bindProducts call.
     */
    private var showHearts: Boolean = true
    private lateinit var clCarouselHeader: ConstraintLayout
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvSubtitle: AppCompatTextView
    private lateinit var tvTabTitle: AppCompatTextView
    private lateinit var ivThumbnail: ImageView
    private lateinit var recycler: RecyclerView
    private lateinit var tvGetMoreBtn: AppCompatTextView
    /**
     * Decides whether colour strings passed to bindProducts are used; it is set from XML in init
     * or through setBeInspiredPageVariant.
     */
    private var beInspiredPageVariant: Boolean = false

    init {
        // Inflating into this view makes the layout's children part of this ConstraintLayout, so
        // every findViewById call below must run after it.
        inflate(context, R.layout.view_be_inspired_carousel, this)

        //Initialise main views
        clCarouselHeader = findViewById(R.id.beInspiredCarouselHeader)
        tvTitle = findViewById(R.id.tv_title)
        tvSubtitle = findViewById(R.id.tv_subtitle)
        tvTabTitle = findViewById(R.id.vertical_tab_text)
        ivThumbnail = findViewById(R.id.iv_thumbnail)
        recycler = findViewById(R.id.recycler_products)
        tvGetMoreBtn = findViewById(R.id.btn_get_more_inspiration)

        //Initialise RV
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler.let { carouselSnapHelper.attachToRecyclerView(it) }

        //Apply onTouchListener to RV
        recycler.addOnItemTouchListener(ProductTouchListener())

        //Apply onScrollListener to RV
        recycler.addOnScrollListener(CarouselScrollListener(this))

        //Add button's OnClickListener
        ivThumbnail.setOnClickListener { onThumbnailClickListener?.invoke() }
        tvGetMoreBtn.setOnClickListener { onGetMoreListener?.invoke() }

        // The TypedArray is read inside apply and released by recycle() at the end; absent
        // attributes come back as null strings or the false default.
        context.obtainStyledAttributes(attrs, R.styleable.Carousel).apply {
            val title = getString(R.styleable.Carousel_carouselTitle)
            val subtitle = getString(R.styleable.Carousel_carouselSubtitle)
            val tabTitle = getString(R.styleable.Carousel_tabText)
            // The variant flag from XML hides the header and the get-more button only here.
            // Calling setBeInspiredPageVariant later changes colour handling in bindProducts() but leaves
            // these views as they are.
            beInspiredPageVariant = getBoolean(R.styleable.Carousel_isBeInspiredPageVariant, false)
            // Each setter hides its text view when the value is null or blank, so with no
            // carouselSubtitle attribute tv_subtitle stays hidden.
            setTitle(title)
            setSubtitle(subtitle)
            setTabTitle(tabTitle)

            if (beInspiredPageVariant) {
                clCarouselHeader.isVisible = false
                tvGetMoreBtn.isVisible = false
            }
            recycle()
        }
    }

    /**
     * This overload takes a string; the inner setBackgroundColor calls pass an Int and so go to
     * View.setBackgroundColor, not back into this method.
     */
    private fun setBackgroundColor(backgroundColourProvided: String?) {
        val backgroundColour = ContextCompat.getColor(context, R.color.nb_black)

        // A provided colour is used only in the page variant and only when Color.parseColor
        // accepts it, for example "#1A1A1A". A malformed value throws, the exception is swallowed,
        // and nb_black is applied instead. Outside the variant the string is ignored and nb_black
        // is always used.
        if (beInspiredPageVariant && !backgroundColourProvided.isNullOrEmpty()) {
            try {
                val parsedColor = Color.parseColor(backgroundColourProvided)
                setBackgroundColor(parsedColor)
                return
            } catch (exception: Exception) {
                // ignore
            }
        }

        setBackgroundColor(backgroundColour)
    }

    private fun setTabTitleColour(tabTitleTextColour: String?){
        val textColour = ContextCompat.getColor(context, R.color.nb_white)

        // Same rule as the background: the string is used only in the variant and only when it
        // parses; otherwise the text is nb_white.
        if(beInspiredPageVariant && !tabTitleTextColour.isNullOrEmpty()){
            try {
                val parsedColor = Color.parseColor(tabTitleTextColour)
                tvTabTitle.setTextColor(parsedColor)
                return
            }catch (exception: Exception){
                //ignore
            }
        }
        tvTabTitle.setTextColor(textColour)
    }

    // Binds the products to the carousel and applies the optional margin and colours
    override fun bindProducts(products: List<BagFlowItem>, topMargin: Int?, backgroundColourProvided: String?, tabTitleTextColour: String?) {
        // Each call creates a new adapter, which replaces any earlier product list and captures
        // showHearts and both click callbacks as they are at this moment.
        recycler.adapter = ProductCarouselAdapter(
            products,
            onProductClicked,
            onWishlistClicked,
            showHearts
        )

        // Colours are reapplied on every bind, so passing null for a colour resets an earlier
        // parsed colour to its default.
        setBackgroundColor(backgroundColourProvided)
        setTabTitleColour(tabTitleTextColour)

        // Update top margin if provided
        topMargin?.let {
            recycler.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Only the top margin changes; the left, right and bottom margins keep their
                // current values, and a null topMargin leaves all margins as they were.
                setMargins(leftMargin, it, rightMargin, bottomMargin)
            }
        }
    }

    fun getOnThumbnailClickListener(): (() -> Unit)? {
        return onThumbnailClickListener
    }

    fun setOnThumbnailClickListener(listener: (() -> Unit)?) {
        this.onThumbnailClickListener = listener
    }

    fun getOnGetMoreListener(): (() -> Unit)? {
        return onGetMoreListener
    }

    fun setOnGetMoreListener(listener: (() -> Unit)?) {
        this.onGetMoreListener = listener
    }

    fun getOnScrollListener(): ((Int, Int) -> Unit)? {
        return onScrollListener
    }

    fun setOnScrollListener(listener: ((Int, Int) -> Unit)?) {
        this.onScrollListener = listener
    }

    fun getPosition(): Int? {
        return position
    }

    fun setPosition(position: Int?) {
        this.position = position
    }

    fun getShowHearts(): Boolean {
        return showHearts
    }

    fun setShowHearts(showHearts: Boolean) {
        this.showHearts = showHearts
    }

    fun setBeInspiredPageVariant(beInspiredPageVariant: Boolean) {
        this.beInspiredPageVariant = beInspiredPageVariant
    }

    fun getSubtitle(): String? {
        // TextView turns null text into an empty string, so after setSubtitle(null) this returns
        // "" rather than null.
        return tvSubtitle.text?.toString()
    }

    fun setSubtitle(value: String?) {
        tvSubtitle.text = value
        // The text is set even when blank, but the view is hidden: "  " is stored and the view is
        // gone.
        tvSubtitle.isVisible = !value.isNullOrBlank()
    }

    fun getTabTitle(): String? {
        return tvTabTitle.text?.toString()
    }

    fun setTabTitle(value: String?) {
        tvTabTitle.text = value
        tvTabTitle.isVisible = !value.isNullOrBlank()
    }

    fun getTitle(): String? {
        return tvTitle.text?.toString()
    }

    fun setTitle(value: String?) {
        tvTitle.text = value
        tvTitle.isVisible = !value.isNullOrBlank()
    }

    fun setCarouselThumbnail(url: String?) {
        val context = context ?: return

        // A null or empty URL hides the thumbnail and returns before Glide is called, so no
        // request is made.
        if (url.isNullOrEmpty()) {
            ivThumbnail.isVisible = false
            return
        }

        // The view is made visible before loading so the placeholder can show while the image is
        // fetched.
        ivThumbnail.isVisible = true

        // The request is tied to this context; the image is centre-cropped and cross-faded in,
        // ImagePlaceholder's drawable shows while it loads, and ic_error_image_not_found shows if
        // the load fails.
        Glide.with(context)
            .load(url)
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(R.drawable.ic_error_image_not_found)
            .placeholder(ImagePlaceholder.drawable(context))
            .into(ivThumbnail)
    }
}
