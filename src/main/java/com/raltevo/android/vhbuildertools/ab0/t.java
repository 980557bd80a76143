/*
 * Holds one deferred call to a composable function: three captured arguments, a flags integer and
 * a selector id, and replays that call each time the object is invoked as a two-argument function.
 * The constructor fixes all state in final fields, so one instance always replays the same target
 * with the same arguments. On invocation the selector picks one of thirty targets, the three
 * stored objects are cast to that target's parameter types in declaration order, and the flags
 * pass through nv.g.b0 after their lowest bit is set. Targets include product details, reviews,
 * sizes, filters, sorting, credit check, wishlist and navigation screens.
 */
package com.raltevo.android.vhbuildertools.ab0;

import com.raltevo.android.vhbuildertools.e60.i1;
import com.raltevo.android.vhbuildertools.e60.q2;
import androidx.compose.material.ScaffoldState;
import com.raltevo.android.vhbuildertools.f20.d0;
import com.raltevo.android.vhbuildertools.gb0.n0;
import com.raltevo.android.vhbuildertools.gb0.s0;
import com.raltevo.android.vhbuildertools.i60.o0;
import com.raltevo.android.vhbuildertools.i60.r0;
import com.raltevo.android.vhbuildertools.i60.t0;
import com.raltevo.android.vhbuildertools.q0.w2;
import androidx.compose.foundation.lazy.LazyListState;
import com.raltevo.android.vhbuildertools.r60.ProductListScreen;
import com.raltevo.android.vhbuildertools.r60.l0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse;
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails;
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse;
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse;
import uk.co.ralvavio.nbrownapp.utils.Sku5;

/**
 * Fits any caller that expects a two-argument function: invoke ignores its second argument and
 * returns Unit, so the caller gets no value back and relies only on the side effects of the
 * replayed call.
 */
public final class t implements Function2 {
    /**
     * Selects the target in invoke. Values 0 to 28 each have their own case, and every other
     * value, including negative ones or 29 and above, falls to the default branch, which calls
     * FilterOptionsScreen.a.
     */
    public final int id;
    /**
     * Stored untyped so one class can serve every target. Each case casts first, second and third
     * to the types its target expects, and an object of the wrong type fails with
     * ClassCastException only when invoke runs, not at construction. A null passes any of these
     * casts and reaches the target unchanged.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Never changed after construction. Each invocation computes a fresh value from it with the
     * lowest bit set, so repeated invocations pass the same flags rather than accumulating bits.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: the flags come fourth and the selector
     * last. For example, new t(navigator, "abc", handler, 6, 2) stores id 2 and changed 6, and
     * invoke then calls ok.q.a(navigator, "abc", handler, composer, flags).
     */
    public t(Object first, Object second, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Only obj is used, cast to Composer and passed as the second-to-last argument of every target.
     * obj2 is ignored. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        // This cast runs before the switch, so a first argument that is not a Composer fails even
        // for a valid id.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Re-invokes the composable selected by id with the captured arguments and updated change flags
        switch (id) {
            // The only case that calls an instance method: first is cast to u and c is called on
            // it, with the other two stored objects as arguments. The receiver itself is not
            // passed as an argument.
            case 0:
                // The OR sets bit 0 whatever its previous state: changed 6 (binary 110) becomes 7,
                // and changed 7 stays 7. The result then goes through nv.g.b0 before it is passed
                // on. Every case below repeats this same step.
                int updatedChanged = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                w2 state = (w2) this.second;
                androidx.compose.ui.text.AnnotatedString.Builder value = (androidx.compose.ui.text.AnnotatedString.Builder) this.third;
                ((u) this.first).c(state, value, composer, updatedChanged);
                return Unit.INSTANCE;
            // Takes a plain ResultRecipient, while cases 8 and 11 take an OpenResultRecipient, so
            // the recipient stored for one of these cases cannot be reused for the others unless
            // it implements both types.
            case 1:
                int updatedChanged2 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.b20.e.a((com.ramcosta.composedestinations.navigation.DestinationsNavigator) this.first,
                        (com.raltevo.android.vhbuildertools.b20.j) this.second,
                        (com.ramcosta.composedestinations.result.ResultRecipient) this.third, composer, updatedChanged2);
                return Unit.INSTANCE;
            // The string is the second stored object but the second argument of ok.q.a, between
            // the navigator and the handler, so the field order matches the call order.
            case 2:
                int updatedChanged3 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.ramcosta.composedestinations.navigation.DestinationsNavigator content = (com.ramcosta.composedestinations.navigation.DestinationsNavigator) this.first;
                com.raltevo.android.vhbuildertools.is.i handler = (com.raltevo.android.vhbuildertools.is.i) this.third;
                com.raltevo.android.vhbuildertools.ok.q.a(content, (String) this.second, handler, composer, updatedChanged3);
                return Unit.INSTANCE;
            case 3:
                int updatedChanged4 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.b20.y.c((com.raltevo.android.vhbuildertools.b20.z) this.first,
                        (Function1) this.second, (Function0) this.third, composer, updatedChanged4);
                return Unit.INSTANCE;
            case 4:
                int updatedChanged5 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.ba0.c0.d((List) this.first, (List) this.second, (Function2) this.third,
                        composer, updatedChanged5);
                return Unit.INSTANCE;
            case 5:
                int updatedChanged6 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.c20.h.a((com.raltevo.android.vhbuildertools.c20.i) this.first,
                        (Function2) this.second, (Function0) this.third, composer, updatedChanged6);
                return Unit.INSTANCE;
            case 6:
                int updatedChanged7 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.d00.h.a((com.ramcosta.composedestinations.navigation.DestinationsNavigator) this.first,
                        (com.raltevo.android.vhbuildertools.d00.j) this.second,
                        (com.raltevo.android.vhbuildertools.d00.i) this.third, composer, updatedChanged7);
                return Unit.INSTANCE;
            case 7:
                int updatedChanged8 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.da0.d.c((String) this.first, (Function0) this.second,
                        (Function0) this.third, composer, updatedChanged8);
                return Unit.INSTANCE;
            case 8:
                int updatedChanged9 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.sh.c.c((com.ramcosta.composedestinations.navigation.DestinationsNavigator) this.first,
                        (com.raltevo.android.vhbuildertools.e20.l) this.second,
                        (com.ramcosta.composedestinations.result.OpenResultRecipient) this.third, composer, updatedChanged9);
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 10 both call into i1 but with different argument shapes. In case 9
                // the q2 value is second, and in case 10 it is first, so the constructor call must
                // place it accordingly.
                int updatedChanged10 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                i1.i((ProductDetails.Variant) this.first, (q2) this.second,
                        (com.raltevo.android.vhbuildertools.tracking.EventTracker) this.third, composer, updatedChanged10);
                return Unit.INSTANCE;
            case 10:
                int updatedChanged11 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                i1.g((q2) this.first, (Function1) this.second, (String) this.third, composer, updatedChanged11);
                return Unit.INSTANCE;
            case 11:
                // Cases 11 and 12 target two different methods of f20.r. Only the selector
                // distinguishes them, since the stored objects have unrelated types.
                int updatedChanged12 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.f20.r.b((com.ramcosta.composedestinations.navigation.DestinationsNavigator) this.first,
                        (d0) this.second, (com.ramcosta.composedestinations.result.OpenResultRecipient) this.third, composer,
                        updatedChanged12);
                return Unit.INSTANCE;
            case 12:
                int updatedChanged13 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.f20.r.d((CreditCheckResponse.c) this.first, (String) this.second,
                        (String) this.third, composer, updatedChanged13);
                return Unit.INSTANCE;
            case 13:
                int updatedChanged14 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                n0.a((List) this.first, (Function1) this.second, (Function0) this.third, composer, updatedChanged14);
                return Unit.INSTANCE;
            case 14:
                int updatedChanged15 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                s0.a((kotlinx.coroutines.flow.MutableSharedFlow) this.first, (ScaffoldState) this.second, (Function0) this.third,
                        composer, updatedChanged15);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 19 both call into g2.b, methods k and i, with different argument
                // types.
                int updatedChanged16 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.g2.b.k((com.ramcosta.composedestinations.navigation.DestinationsNavigator) this.first,
                        (o0) this.second, (com.raltevo.android.vhbuildertools.i60.q) this.third, composer,
                        updatedChanged16);
                return Unit.INSTANCE;
            case 16:
                int updatedChanged17 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                r0.a((com.ramcosta.composedestinations.navigation.DestinationsNavigator) this.first, (o0) this.second, (t0) this.third, composer,
                        updatedChanged17);
                return Unit.INSTANCE;
            case 17:
                // The first stored object must be an array of ProductDetails.Size. A List of sizes
                // would fail the cast here.
                int updatedChanged18 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.j60.j.b((ProductDetails.Size[]) this.first, (String) this.second,
                        (Function1) this.third, composer, updatedChanged18);
                return Unit.INSTANCE;
            case 18:
                int updatedChanged19 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.k20.m.c((String) this.first, (String) this.second,
                        (List) this.third, composer, updatedChanged19);
                return Unit.INSTANCE;
            case 19:
                int updatedChanged20 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                // Cast to ArrayList, not List, so any other List implementation stored as second
                // throws ClassCastException at this line, before g2.b.i is called.
                ArrayList arrayList = (ArrayList) this.second;
                com.raltevo.android.vhbuildertools.g2.b.i((LazyListState) this.first, arrayList, (Function2) this.third, composer,
                        updatedChanged20);
                return Unit.INSTANCE;
            case 20:
                int updatedChanged21 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.o60.y.b((Map) this.first, (List) this.second,
                        (Function1) this.third, composer, updatedChanged21);
                return Unit.INSTANCE;
            case 21:
                // Cases 21 and 22 both take a DisplayReviewResponse first. Case 21 passes a
                // Modifier last, and case 22 passes a List and a one-argument callback instead.
                int updatedChanged22 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.o60.z.a((DisplayReviewResponse) this.first, (Function2) this.second,
                        (androidx.compose.ui.Modifier) this.third, composer, updatedChanged22);
                return Unit.INSTANCE;
            case 22:
                int updatedChanged23 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.o60.c0.c((DisplayReviewResponse) this.first, (List) this.second,
                        (Function1) this.third, composer, updatedChanged23);
                return Unit.INSTANCE;
            case 23:
                int updatedChanged24 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                // Cases 23 to 25 all target ProductListScreen: tile, sortAndFilterButtons and
                // products. Each takes its own first argument type.
                ProductListScreen.tile((com.raltevo.android.vhbuildertools.w60.ProductListTile) this.first, (Function1) this.second,
                        (Function1) this.third, composer, updatedChanged24);
                return Unit.INSTANCE;
            case 24:
                int updatedChanged25 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                Function0 onFirst = (Function0) this.second;
                Function0 onSecond = (Function0) this.third;
                // The RowScope is stored as first and passed first, ahead of the two callbacks,
                // matching the receiver-first shape of a row-scoped composable.
                ProductListScreen.sortAndFilterButtons((androidx.compose.foundation.layout.RowScope) this.first, onFirst, onSecond, composer, updatedChanged25);
                return Unit.INSTANCE;
            case 25:
                int updatedChanged26 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                ProductListScreen.products((l0) this.first, (Function0) this.second, (Function0) this.third, composer, updatedChanged26);
                return Unit.INSTANCE;
            case 26:
                int updatedChanged27 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.s10.WishlistActions.a((Sku5) this.first, (Function1) this.second,
                        (Function1) this.third, composer, updatedChanged27);
                return Unit.INSTANCE;
            case 27:
                int updatedChanged28 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.t60.ProductTiles.b((List) this.first, (Function1) this.second,
                        (Function1) this.third, composer, updatedChanged28);
                return Unit.INSTANCE;
            case 28:
                // Cases 25 and 28 both take an l0 value first, so the same object can feed either
                // ProductListScreen.products or SortOptionsScreen.a, depending only on the
                // selector.
                int updatedChanged29 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.t60.SortOptionsScreen.a((l0) this.first, (List) this.second,
                        (Function1) this.third, composer, updatedChanged29);
                return Unit.INSTANCE;
            // Reached for id 29 and for any id outside 0 to 28. An unexpected selector is
            // therefore never rejected: it is routed here, and the result depends on whether the
            // stored objects happen to fit FilterGroup, Function0 and Function1.
            default:
                int updatedChanged30 = com.raltevo.android.vhbuildertools.nv.g.b0(this.changed | 1);
                com.raltevo.android.vhbuildertools.u60.FilterOptionsScreen.a((SearchProductsResponse.FilterGroup) this.first,
                        (Function0) this.second, (Function1) this.third, composer, updatedChanged30);
                return Unit.INSTANCE;
        }
    }
}
