package com.raltevo.android.vhbuildertools.k60

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.raltevo.android.vhbuildertools.ba0.d0
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesQuery
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication

/**
 * The size guide screen's view model: loads the guides of the product named by the "sku" argument
 * (the loading and guides pages), or shows the one guide named by "sizeGuideId" (SizeGuideDestination's
 * argument), among those loaded.
 */
class y(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val state = MutableStateFlow(d0())
    val b: StateFlow<d0> = state

    init {
        val sizeGuideId = savedStateHandle.get<String>("sizeGuideId")
        val sku = savedStateHandle.get<Any>("sku")?.toString()
        if (sizeGuideId != null) {
            show(listOfNotNull(loaded[sizeGuideId]))
        } else if (sku == null) {
            state.value = d0(loading = false)
        } else {
            viewModelScope.launch {
                val client = MainApplication.component().apolloInterceptor.get() as ApolloClient
                val data = client.query(SizeGuidesQuery(sku)).execute().data
                val guides = data?.sizeGuides?.groups.orEmpty().flatMap { it.categories }.flatMap { it.sizeGuides }
                guides.forEach { loaded[it.id] = it }
                show(guides)
            }
        }
    }

    private fun show(guides: List<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide>) {
        state.value = d0(false, guides, 0, guides.firstOrNull()?.filters?.firstOrNull()?.options?.firstOrNull()?.optionId)
    }

    /** Chooses a guide (by its index) and a filter option of its tables. */
    fun onEvent(guide: Any?, optionId: Any?) {
        state.value = state.value.copy(selected = guide as Int, optionId = optionId as String?)
    }

    private companion object {
        // The guides loaded so far, by id: a guide's page is reached from its product's guides.
        val loaded = ConcurrentHashMap<String, SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide>()
    }
}
