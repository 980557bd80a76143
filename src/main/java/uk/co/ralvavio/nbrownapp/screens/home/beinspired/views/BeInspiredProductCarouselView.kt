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
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.d80.o
import com.raltevo.android.vhbuildertools.ga0.b
import com.raltevo.android.vhbuildertools.h80.h
import com.raltevo.android.vhbuildertools.j70.g
import com.raltevo.android.vhbuildertools.kc.d
import com.raltevo.android.vhbuildertools.o20.x0
import com.raltevo.android.vhbuildertools.appconfig.b1
import com.raltevo.android.vhbuildertools.appconfig.q0
import com.raltevo.android.vhbuildertools.appconfig.s0
import com.raltevo.android.vhbuildertools.appconfig.u0
import com.raltevo.android.vhbuildertools.appconfig.w0

/**
 * This is a horizontal product carousel whose header, tab title and colours come from XML
 * attributes and from a(), with optional page-variant styling.
 */
class BeInspiredProductCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), g {

    private val carouselSnapHelper = x0()
    override lateinit var onProductClicked: (com.raltevo.android.vhbuildertools.bb0.g, Int) -> Unit
    override lateinit var onWishlistClicked: (com.raltevo.android.vhbuildertools.bb0.g, Int, com.raltevo.android.vhbuildertools.bb0.f) -> Boolean
    private var onThumbnailClickListener: (() -> Unit)? = null
    private var onGetMoreListener: (() -> Unit)? = null
    private var onScrollListener: ((Int, Int) -> Unit)? = null
    private var position: Int? = null
    private var showHearts: Boolean = true
    private lateinit var clCarouselHeader: ConstraintLayout
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvSubtitle: AppCompatTextView
    private lateinit var tvTabTitle: AppCompatTextView
    private lateinit var ivThumbnail: ImageView
    private lateinit var recycler: RecyclerView
    private lateinit var tvGetMoreBtn: AppCompatTextView
    private var beInspiredPageVariant: Boolean = false

    init {
        inflate(context, w0.view_be_inspired_carousel, this)

        //Initialise main views
        clCarouselHeader = findViewById(u0.beInspiredCarouselHeader)
        tvTitle = findViewById(u0.tv_title)
        tvSubtitle = findViewById(u0.tv_subtitle)
        tvTabTitle = findViewById(u0.vertical_tab_text)
        ivThumbnail = findViewById(u0.iv_thumbnail)
        recycler = findViewById(u0.recycler_products)
        tvGetMoreBtn = findViewById(u0.btn_get_more_inspiration)

        //Initialise RV
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The layout manager is set first so the snap helper is attached to a configured
        // horizontal list.
        recycler.let { carouselSnapHelper.b(it) }

        //Apply onTouchListener to RV
        recycler.addOnItemTouchListener(com.raltevo.android.vhbuildertools.h80.g())

        //Apply onScrollListener to RV
        recycler.addOnScrollListener(h(this))

        //Add button's OnClickListener
        ivThumbnail.setOnClickListener { onThumbnailClickListener?.invoke() }
        tvGetMoreBtn.setOnClickListener { onGetMoreListener?.invoke() }

        context.obtainStyledAttributes(attrs, b1.Carousel).apply {
            val title = getString(b1.Carousel_carouselTitle)
            val subtitle = getString(b1.Carousel_carouselSubtitle)
            val tabTitle = getString(b1.Carousel_tabText)
            // The variant flag from XML hides the header and the get-more button only here.
            // Calling setBeInspiredPageVariant later changes colour handling in a() but leaves
            // these views as they are.
            beInspiredPageVariant = getBoolean(b1.Carousel_isBeInspiredPageVariant, false)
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
     * This is named like View.setBackgroundColor but takes a colour string, and its Int calls go
     * to the View method.
     */
    private fun setBackgroundColor(backgroundColourProvided: String?) {
        val backgroundColour = com.raltevo.android.vhbuildertools.x4.a.c(context, q0.nb_black)

        // Custom colours apply only in the page variant. A null, empty or unparseable string (e.g.
        // "blue-ish") falls back to nb_black, while "#FF0000" or "#80FF0000" parse normally.
        if (beInspiredPageVariant && !backgroundColourProvided.isNullOrEmpty()) {
            try {
                val parsedColor = Color.parseColor(backgroundColourProvided)
                // This resolves to View.setBackgroundColor(Int), not the private String? overload,
                // so it does not recurse.
                setBackgroundColor(parsedColor)
                return
            } catch (exception: Exception) {
                // ignore
            }
        }

        setBackgroundColor(backgroundColour)
    }

    private fun setTabTitleColour(tabTitleTextColour: String?){
        val textColour = com.raltevo.android.vhbuildertools.x4.a.c(context, q0.nb_white)

        // Same rule as the background: only the page variant uses the provided colour, and
        // anything missing or unparseable falls back to nb_white.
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
    override fun a(products: List<com.raltevo.android.vhbuildertools.bb0.g>, topMargin: Int?, backgroundColourProvided: String?, tabTitleTextColour: String?) {
        // The adapter is rebuilt on every call and captures onProductClicked, onWishlistClicked
        // and showHearts at that moment, so set them before calling this. Both click properties
        // are lateinit, so calling this before they are assigned throws.
        recycler.adapter = o(
            products,
            onProductClicked,
            onWishlistClicked,
            showHearts
        )

        setBackgroundColor(backgroundColourProvided)
        setTabTitleColour(tabTitleTextColour)

        // Update top margin if provided
        topMargin?.let {
            recycler.updateLayoutParams<ViewGroup.MarginLayoutParams> {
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
        return tvSubtitle.text?.toString()
    }

    fun setSubtitle(value: String?) {
        tvSubtitle.text = value
        // Null or blank text hides the view. The text is still assigned, so getSubtitle returns
        // what was set.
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

        // A null or empty URL hides the thumbnail instead of showing the error image.
        if (url.isNullOrEmpty()) {
            ivThumbnail.isVisible = false
            return
        }

        // Visibility is restored here because an earlier call may have hidden the thumbnail.
        ivThumbnail.isVisible = true

        Glide.with(context)
            .m(url)
            .b()
            .I(d.b())
            .h(s0.ic_error_image_not_found)
            .n(b.b(context))
            .E(ivThumbnail)
    }
}
