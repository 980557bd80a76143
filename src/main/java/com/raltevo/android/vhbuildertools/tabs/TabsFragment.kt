/*
 * Builds a TabLayout with two tabs in code and stores it in viewBinding during onCreateView. Once
 * the view exists, each event posted to tabEvents goes to ActionHandler with this fragment and the
 * number 2, and only while the view's lifecycle lasts.
 */
package com.raltevo.android.vhbuildertools.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import com.raltevo.android.vhbuildertools.events.ResultEvent

/** Two tabs; an event picks the one to show, the second with the payload it opens with. */
class TabsFragment : Fragment() {
    class Binding(val tabLayout: TabLayout)

    lateinit var viewBinding: Binding
    var pendingPayload: Any? = null
    val tabEvents = MutableLiveData<ResultEvent<TabState>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TabLayout(inflater.context).apply {
            addTab(newTab())
            addTab(newTab())
            // viewBinding is lateinit, so it can be read only after onCreateView has run.
            viewBinding = Binding(this)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabEvents.observe(viewLifecycleOwner) { ActionHandler(this, 2).invoke(it) }
    }
}

/**
 * Says whether the second tab is wanted and what payload goes with it.
 */
class TabState(val isSecondTab: Boolean, val payload: Any?)
