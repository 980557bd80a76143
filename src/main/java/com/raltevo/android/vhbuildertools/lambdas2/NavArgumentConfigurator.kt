/*
 * Acts as one of many single-argument callbacks, with the behaviour fixed by caseIndex at
 * construction and chosen again on each invoke call. Most indices cast the argument to a
 * NavArgumentBuilder and set its NavType, and two of them also set a default value. Several others
 * only cast the argument and return Unit. One turns a LazyGridItemSpanScope into a GridItemSpan
 * covering the whole line. The result is Unit except for the span case and index 9, which hands
 * its argument back unchanged.
 */
package com.raltevo.android.vhbuildertools.lambdas2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.raltevo.android.vhbuildertools.args.BooleanNavType
import com.raltevo.android.vhbuildertools.args.NavArgOptional
import com.raltevo.android.vhbuildertools.args.PayloadNavType
import com.raltevo.android.vhbuildertools.arrays.StringArrayNavType
import com.raltevo.android.vhbuildertools.content.ContentNavType
import com.raltevo.android.vhbuildertools.model.ValueWrapper
import com.raltevo.android.vhbuildertools.navtypes.DetailsNavType
import com.raltevo.android.vhbuildertools.navtypes.ItemNavType
import com.raltevo.android.vhbuildertools.navtypes.SelectionNavType
import com.raltevo.android.vhbuildertools.navtypes.SkuNavType
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse

/**
 * Shared body for several small lambdas (nav argument setup, no-op callbacks, grid span),
 * chosen by [caseIndex].
 */
class NavArgumentConfigurator(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p to the type its caller is expected to pass. A value of another type
     * makes the cast throw ClassCastException, so an index must only be paired with the matching
     * argument.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            // Indices 0 through 7 all set the same type, NavType.p, and differ only in their
            // index.
            0 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.p
                return Unit
            }
            1 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.p
                return Unit
            }
            2 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.p
                return Unit
            }
            3 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.p
                return Unit
            }
            4 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.p
                return Unit
            }
            5 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.p
                return Unit
            }
            6 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.p
                return Unit
            }
            7 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavType.p
                return Unit
            }
            8 -> {
                // Only the cast runs here: the string is otherwise ignored and the result is Unit.
                p as String
                return Unit
            }
            // Index 9 does nothing inside its branch, so control leaves the when and reaches the
            // final return p.
            9 -> {
            }
            10 -> {
                // Indices 10 to 13 behave alike: the ValueWrapper is only type-checked, then Unit
                // is returned.
                p as ValueWrapper
                return Unit
            }
            11 -> {
                p as ValueWrapper
                return Unit
            }
            12 -> {
                p as ValueWrapper
                return Unit
            }
            13 -> {
                p as ValueWrapper
                return Unit
            }
            14 -> {
                // The span equals maxLineSpan, so the item fills a whole grid row; with a
                // maxLineSpan of 3 the result is GridItemSpan(3).
                val scope = p as LazyGridItemSpanScope
                val span = scope.maxLineSpan
                // A span of zero or less is rejected with IllegalArgumentException before any
                // GridItemSpan is built.
                if (!(span > 0)) {
                    val message = "The span value should be higher than 0"
                    throw IllegalArgumentException(message.toString())
                }
                return GridItemSpan(span)
            }
            15 -> {
                p as SearchProductsResponse.SortOption
                return Unit
            }
            16 -> {
                val builder = p as NavArgumentBuilder
                builder.type = ItemNavType
                return Unit
            }
            17 -> {
                // Indices 16 to 28 each assign a project NavType. Pairs 21 and 25, 22 and 26, and
                // 23 and 27 set the same types.
                val builder = p as NavArgumentBuilder
                builder.type = DetailsNavType
                return Unit
            }
            18 -> {
                val builder = p as NavArgumentBuilder
                builder.type = ContentNavType
                return Unit
            }
            19 -> {
                val builder = p as NavArgumentBuilder
                builder.type = NavArgOptional
                // The default 0 is the value the argument takes when a route supplies none. Index
                // 20 does the same with false for BooleanNavType, while 23 and 27 set
                // BooleanNavType without a default.
                builder.defaultValue = 0
                return Unit
            }
            20 -> {
                val builder = p as NavArgumentBuilder
                builder.type = BooleanNavType
                builder.defaultValue = false
                return Unit
            }
            21 -> {
                val builder = p as NavArgumentBuilder
                builder.type = SkuNavType
                return Unit
            }
            22 -> {
                val builder = p as NavArgumentBuilder
                builder.type = StringArrayNavType
                return Unit
            }
            23 -> {
                val builder = p as NavArgumentBuilder
                builder.type = BooleanNavType
                return Unit
            }
            24 -> {
                val builder = p as NavArgumentBuilder
                builder.type = SelectionNavType
                return Unit
            }
            25 -> {
                val builder = p as NavArgumentBuilder
                builder.type = SkuNavType
                return Unit
            }
            26 -> {
                val builder = p as NavArgumentBuilder
                builder.type = StringArrayNavType
                return Unit
            }
            27 -> {
                val builder = p as NavArgumentBuilder
                builder.type = BooleanNavType
                return Unit
            }
            28 -> {
                val builder = p as NavArgumentBuilder
                builder.type = PayloadNavType
                return Unit
            }
            else -> {
                // Every index above 28 or below 0 lands here and gets PayloadNavType, exactly as
                // index 28 does.
                val builder = p as NavArgumentBuilder
                builder.type = PayloadNavType
                return Unit
            }
        }
        // Reached only from index 9, since every other branch returns; the original argument is
        // the result.
        return p
    }
}
