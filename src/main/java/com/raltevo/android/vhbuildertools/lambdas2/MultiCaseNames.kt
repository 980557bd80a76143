package com.raltevo.android.vhbuildertools.lambdas2

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.wishlist.WishlistRepository
import javax.inject.Provider
import kotlin.math.roundToInt
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

// What MultiCaseFunction's callbacks reach on the app's classes, under the names they use.

// Whether the web view's page completed an order; kept in its intent, so it outlives a re-creation.
var UrlWebViewActivity.orderCompleted: Boolean
    get() = intent.getBooleanExtra(ORDER_COMPLETED, false)
    set(value) {
        intent.putExtra(ORDER_COMPLETED, value)
    }

// A completed order is the web view's result, for the screen that opened it.
fun UrlWebViewActivity.handleOrderCompleted() = setResult(Activity.RESULT_OK, Intent().putExtra(ORDER_COMPLETED, orderCompleted))

private const val ORDER_COMPLETED = "orderCompleted"

fun Fragment.baseActivity() = activity as? BaseActivity
fun BaseActivity.navController(): NavController? = navController
fun NavController.t() = popBackStack()

fun MainApplication.wishlistRepository(): Provider<WishlistRepository> = Provider { WishlistRepository.instance }

// The slide offset's animated value, rounded to whole pixels.
fun Animatable<*, *>.currentValue() = value
fun Density.roundToPixels(value: Float) = value.roundToInt()
