/*
 * Vertical LinearLayout showing an optional title and subtitle above a horizontally scrolling
 * image list. Construction inflates the layout, attaches a CarouselSnapHelper and an
 * ImageTouchListener to the RecyclerView, and reads the starting title and subtitle from the
 * Carousel styleable. The title and subtitle views are hidden whenever their text is null or
 * blank. setItems builds a fresh adapter each call and wires onItemClickListener only if it is set
 * at that moment, so the listener must be assigned before setItems.
 */
package uk.co.ralvavio.nbrownapp.screens.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.carousel.CarouselImageClick
import com.raltevo.android.vhbuildertools.carousel.ImageCarouselAdapter
import com.raltevo.android.vhbuildertools.carousel.ImageTouchListener
import com.raltevo.android.vhbuildertools.common.CarouselSnapHelper
import uk.co.ralvavio.nbrownapp.R

class ImageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvSubtitle: AppCompatTextView
    private lateinit var recycler: RecyclerView

    var onItemClickListener: ((data: CarouselImageClick) -> Unit)? = null

    init {
        CarouselSnapHelper().apply {
            orientation = VERTICAL
            inflate(context, R.layout.view_image_carousel, this@ImageCarouselView)
            tvTitle = findViewById(R.id.tv_title)
            tvSubtitle = findViewById(R.id.tv_subtitle)

            recycler = findViewById(R.id.recycler_images)
            recycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The recycler is inflated and given its layout manager before the snap helper is
            // attached to it.
            attachToRecyclerView(recycler)
            recycler.addOnItemTouchListener(ImageTouchListener())

            val attributes = context
                .obtainStyledAttributes(attrs, R.styleable.Carousel)

            val title = attributes.getString(R.styleable.Carousel_carouselTitle)
            val subtitle = attributes.getString(R.styleable.Carousel_carouselSubtitle)
            // Both strings are read before recycling the TypedArray, since it must not be used
            // afterwards.
            attributes.recycle()

            setTitle(title)
            setSubtitle(subtitle)
        }
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
        // A null title becomes "" through orEmpty, and "   " is blank; both hide the view, while
        // "Sale" shows it.
        tvTitle.isVisible = title.orEmpty().isNotBlank()
    }

    /**
     * Returns the text even while the view is hidden, so a blank title comes back as that blank
     * string.
     */
    fun getTitle() = tvTitle.text?.toString()

    fun setSubtitle(subtitle: String?) {
        tvSubtitle.text = subtitle
        tvSubtitle.isVisible = subtitle.orEmpty().isNotBlank()
    }

    fun getSubtitle() = tvSubtitle.text?.toString()

    fun setItems(items: ArrayList<Any>) {
        // Assigning the listener after this call has no effect until setItems runs again, because
        // it is captured into the adapter here.
        recycler.adapter = onItemClickListener?.let { listener ->
            ImageCarouselAdapter(
                items = items,
                onClickListener = listener
            )
        } ?: ImageCarouselAdapter(items = items)
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
