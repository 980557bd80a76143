package uk.co.ralvavio.nbrownapp.screens.home.beinspired.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltevo.android.vhbuildertools.address.ViewClickDispatcher

/** A look's picture with its product hotspots over it; a tap on the picture hides the hotspots. */
class BeInspiredLookPictureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val hotspots = mutableListOf<View>()

    init {
        setOnClickListener(ViewClickDispatcher(this, 4))
    }

    fun addHotspot(hotspot: View) {
        hotspots.add(hotspot)
        addView(hotspot)
    }
}
