/*
 * A main-screen page fragment keeps its header in LiveData and, once its view exists, hands each
 * header to ActionHandler case 27.
 */
package com.raltevo.android.vhbuildertools.mainpages

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/** A main-screen page whose header the main screen's toolbar shows. */
open class HeaderFragment : Fragment() {
    val header = MutableLiveData<PageHeader>()

    fun mainActivity() = activity as? MainActivity

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through the view's lifecycle stops delivery once the view is destroyed; a
        // header set earlier is delivered when observing starts.
        header.observe(viewLifecycleOwner) { ActionHandler(this, 27).invoke(it) }
    }
}

class PageHeader(private val title: String) {
    fun title() = title
}
