/*
 * Reacts to wishlist events from a Kotlin flow on behalf of a WishlistViewModel. One event type
 * reloads the wishlist and another clears the view model's UI state. Any other event type throws.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data;

import com.raltevo.android.vhbuildertools.e00.d;
import com.raltevo.android.vhbuildertools.e00.e;
import com.raltevo.android.vhbuildertools.e00.f;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class WishlistEventCollector implements FlowCollector {
    /**
     * All reloads and state changes go through this view model's uiState and loading methods.
     */
    public final WishlistViewModel viewModel;

    public WishlistEventCollector(WishlistViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        d event = (d) value;
        if (event instanceof e) {
            final WishlistViewModel.WishlistUiState uiState = (WishlistViewModel.WishlistUiState) this.viewModel.uiState.getValue();
            // When there is no state yet or the state has no id, nothing identifies a wishlist, so
            // a full refresh with null arguments runs. Otherwise only that wishlist's items are
            // loaded.
            final String wishlistId = uiState == null ? null : uiState.wishlistId;
            Object result = wishlistId == null ? this.viewModel.refreshWishlist(null, null, continuation) : WishlistViewModel.loadWishlistItems(this.viewModel, wishlistId, continuation);
            // Pass the suspension marker through; otherwise the call has completed.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        if (event instanceof f) {
            // Setting null makes the next reload event take the refresh path, because no wishlist
            // id can be read.
            this.viewModel.uiState.setValue(null);
            return Unit.INSTANCE;
        }
        // Only the two event types above are handled, so any other subtype of d fails here instead
        // of being ignored.
        throw new NoWhenBranchMatchedException();
    }
}
