/*
 * Configures navigation arguments by id. Each instance is a function from Any? to Unit that can be
 * handed to navArgument as its builder block. invoke casts its input to NavArgumentBuilder and
 * sets the argument's NavType, and only ids 0 and 25 also mark the argument nullable. Many ids
 * repeat the same setup. Input that is not a NavArgumentBuilder fails the cast with a
 * ClassCastException.
 */
package com.raltevo.android.vhbuildertools.pdp.navigation

import androidx.navigation.NavArgumentBuilder
import com.raltevo.android.vhbuildertools.arraynavtypes.IntArrayNavType
import com.raltevo.android.vhbuildertools.arraynavtypes.StringArrayNavType
import com.raltevo.android.vhbuildertools.navtypes.BooleanNavType
import com.raltevo.android.vhbuildertools.navtypes.NavArgOptional
import com.raltevo.android.vhbuildertools.pdpnavtypes.DisplayReviewResponseNavType
import com.raltevo.android.vhbuildertools.pdpnavtypes.ProductNavType
import com.raltevo.android.vhbuildertools.pdpnavtypes.ReviewStyleNavType
import com.raltevo.android.vhbuildertools.pdpnavtypes.SizeArrayNavType
import com.raltevo.android.vhbuildertools.pdpnavtypes.Sku5NavType
import com.raltevo.android.vhbuildertools.pdpnavtypes.SkuNavType
import uk.co.ralvavio.nbrownapp.plp.data.search.SearchProductsResponse

/**
 * Argument builder setups shared by several destinations; [id] selects which one runs.
 */
class NavArgumentConfigurator(@JvmField val id: Int) : (Any?) -> Unit {

    /**
     * No branch returns a value or keeps state, so one instance can be reused for many builders;
     * the id alone decides the effect.
     */
    override fun invoke(obj: Any?) {
        when (id) {
            // LegacySizeGuideDestination uses this for sizeGuideBrand. It sets the NavArgOptional
            // type plus nullable, which matches argsFrom accepting a missing brand.
            0 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = NavArgOptional.instance
                navArgument.nullable = true
            }
            // Ids 1 to 3, 4 to 6, 7 to 9, 20 to 22 and 26 to 28 each set Sku, string array and
            // Boolean types, in that order. These are the same types the bottom-sheet destination
            // reads its three arguments with.
            1 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = SkuNavType.instance
            }
            2 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = StringArrayNavType.instance
            }
            3 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = BooleanNavType.instance
            }
            4 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = SkuNavType.instance
            }
            5 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = StringArrayNavType.instance
            }
            6 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = BooleanNavType.instance
            }
            7 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = SkuNavType.instance
            }
            8 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = StringArrayNavType.instance
            }
            9 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = BooleanNavType.instance
            }
            // Ids 10 to 16 set the product, review-response, int-array and review-style types. Ids
            // 11, 14 and 16 repeat the same type, as do 13 and 15.
            10 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = ProductNavType.instance
            }
            11 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = DisplayReviewResponseNavType.instance
            }
            12 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = IntArrayNavType.instance
            }
            13 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = ReviewStyleNavType.instance
            }
            14 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = DisplayReviewResponseNavType.instance
            }
            15 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = ReviewStyleNavType.instance
            }
            16 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = DisplayReviewResponseNavType.instance
            }
            17 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = Sku5NavType.instance
            }
            // Ids 17 to 19 pair Sku5NavType and SizeArrayNavType with a Boolean, a different trio
            // from the Sku and string-array ones.
            18 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = SizeArrayNavType.instance
            }
            19 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = BooleanNavType.instance
            }
            20 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = SkuNavType.instance
            }
            21 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = StringArrayNavType.instance
            }
            22 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = BooleanNavType.instance
            }
            // Ids 23 and 24 set NavArgOptional without touching nullable, so they keep the
            // builder's default, which in androidx navigation is non-nullable.
            23 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = NavArgOptional.instance
            }
            24 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = NavArgOptional.instance
            }
            // Same setup as id 0, so a change to what an optional nullable argument needs should
            // be made in both branches.
            25 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = NavArgOptional.instance
                navArgument.nullable = true
            }
            26 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = SkuNavType.instance
            }
            27 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = StringArrayNavType.instance
            }
            // This is the last id that configures anything. A builder passed with any id outside 0
            // to 28 reaches the else cast and fails there with a ClassCastException.
            28 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.type = BooleanNavType.instance
            }
            // filter groups only get checked, nothing is configured for them
            else -> obj as SearchProductsResponse.FilterGroup
        }
    }
}
