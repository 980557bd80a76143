/*
 * Draws the wishlist in Compose from the view model's uiState and sends taps out through
 * ActionHandler instances. Tapping a row sends the item to one built on the activity. Tapping the
 * remove text sends a Removed result to one built on the view model. Rows change only when uiState
 * changes, so a removal shows once the view model publishes a state without that item. While the
 * view is started, repository events are collected into the view model through a
 * WishlistEventCollector.
 */
package com.raltevo.android.vhbuildertools.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.android.vhbuildertools.composelambda.ActionHandler
import com.raltevo.android.vhbuildertools.e00.e
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistEventCollector
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistResult
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistViewModel

/**
 * The wishlist destination: the items on the shopper's wishlist, each with its price and a remove
 * action; tapping an item opens its product page. It loads the wishlist when shown and again whenever it changes elsewhere.
 */
class WishlistComposeFragment : Fragment() {

    /**
     * Lazy, so the graph is asked only once, on first use, and the composition and the event
     * collector share that one instance.
     */
    val viewModel by lazy { MainApplication.component().wishlistProvider().get() as WishlistViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The content recomposes each time uiState emits a new value.
                val state by viewModel.uiState.collectAsState()
                val items = state?.items.orEmpty()
                // A null state means nothing has loaded yet. In that case neither the empty
                // message nor any rows appear, and the LazyColumn still composes, empty.
                if (state != null && items.isEmpty()) {
                    BasicText(stringResource(R.string.wishlist_empty), Modifier.padding(16.dp))
                }
                LazyColumn {
                    // Keying by sku keeps each row's state with its item when others are removed.
                    // Two items with the same sku would make LazyColumn throw on the duplicate
                    // key.
                    items(items, key = { it.sku }) { item ->
                        Row(Modifier.fillMaxWidth().clickable { ActionHandler(requireActivity(), 6).invoke(item) }.padding(16.dp)) {
                            Column(Modifier.weight(1f)) {
                                BasicText(item.name)
                                // Two decimals in the default locale; for example, 12.5 gives
                                // £12.50 where the locale uses a decimal point.
                                BasicText("£%.2f".format(item.price))
                            }
                            // The remove text is a separate clickable inside the row, so tapping
                            // it hands WishlistResult.Removed for this sku to the view model's
                            // handler rather than opening the product.
                            BasicText(
                                stringResource(R.string.wishlist_remove),
                                Modifier.clickable { ActionHandler(viewModel, 7).invoke(WishlistResult.Removed(item.sku)) }
                            )
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again, so
            // onSubscription emits e afresh on every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The first event loads the wishlist; later ones come from changes made elsewhere.
                WishlistRepository.instance.events.onSubscription { emit(e) }
                    .collect(WishlistEventCollector(viewModel))
            }
        }
    }
}
