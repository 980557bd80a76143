package com.raltevo.android.vhbuildertools.forms

import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.Fragment

/** A fragment holding a form in scrollView; scrollToView brings a field into view. */
open class FormFragment : Fragment() {
    var scrollView: ScrollView? = null

    /** Scrolls so that view's top sits offset pixels below the top of the form. */
    fun scrollToView(view: View, offset: Int) {
        scrollView?.scrollTo(0, view.top - offset)
    }
}
