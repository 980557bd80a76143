/*
 * Dispatches one callback body per integer case: a single Function1 object stands in for several
 * unrelated handlers across sign-in, checkout, navigation, landing, product detail, delivery and
 * wishlist code. The constructor fixes both the captured target and the case, so each instance
 * always runs the same branch. Every branch first casts p1 and target to the types that branch
 * expects, then acts on them. A mismatched type makes the cast throw instead of being skipped.
 */
package com.raltevo.android.vhbuildertools.lambdas2

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.ViewGroup
import android.widget.TextView
import com.raltevo.android.vhbuildertools.account.AccountResult
import com.raltevo.android.vhbuildertools.animation.AnimatedValue
import com.raltevo.android.vhbuildertools.callbacks.ComponentCallback
import com.raltevo.android.vhbuildertools.categorybinders.CategoryBinder
import com.raltevo.android.vhbuildertools.composition.ComposableContent
import com.raltevo.android.vhbuildertools.delivery.DeliveryViewModel
import com.raltevo.android.vhbuildertools.deliveryconfig.DeliveryConfig
import com.raltevo.android.vhbuildertools.deliverydetails.DeliveryItem
import com.raltevo.android.vhbuildertools.deliveryinstructions.DeliveryInstructionsListener
import com.raltevo.android.vhbuildertools.destinations.FirstDestination
import com.raltevo.android.vhbuildertools.destinations.SecondDestination
import com.raltevo.android.vhbuildertools.destinations.ThirdDestination
import com.raltevo.android.vhbuildertools.geometry.pixelOffset
import com.raltevo.android.vhbuildertools.instructions.DeliveryInstruction
import com.raltevo.android.vhbuildertools.landing.LandingContainerFragment
import com.raltevo.android.vhbuildertools.matching.AccountMatcher
import com.raltevo.android.vhbuildertools.navbuilder.DestinationsBuilder
import com.raltevo.android.vhbuildertools.navbuilder.registerScreen
import com.raltevo.android.vhbuildertools.navextensions.registerDestination
import com.raltevo.android.vhbuildertools.navhost.NavState
import com.raltevo.android.vhbuildertools.navhost.Screen1Content
import com.raltevo.android.vhbuildertools.navhost.Screen2Content
import com.raltevo.android.vhbuildertools.navhost.Screen3Content
import com.raltevo.android.vhbuildertools.network.ResponseHandler
import com.raltevo.android.vhbuildertools.pdpbinders.ColourBinder
import com.raltevo.android.vhbuildertools.pdpbinders.ComponentBinder
import com.raltevo.android.vhbuildertools.pdpbinders.SizeBinder
import com.raltevo.android.vhbuildertools.region.RegionSettings
import com.raltevo.android.vhbuildertools.res.R
import com.raltevo.android.vhbuildertools.units.PixelDensity
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.core.act.ActCategoriesConfig
import uk.co.ralvavio.nbrownapp.database.LocalBagRepository
import uk.co.ralvavio.nbrownapp.pdp.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.pdp.feature.bottomsheets.PdpProductDetailsBottomSheetComponent
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.wishlist.data.DefaultWishlistRepository

// One function object serving several callbacks; caseIndex picks the body, target is the captured object
class MultiCaseFunction(val target: Any?,
        val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Most branches return Unit; the offset branch and the four binder branches return whatever
     * their computation or callback produces.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // A null or non-Boolean argument makes this cast throw, so callers must always
                // pass a real flag.
                val shouldAuthenticate = p1 as Boolean
                val handler = target as SignInHandler
                // True signs in directly through the handler; false launches the login screen
                // through the handler's launcher so its result returns there.
                if (shouldAuthenticate) {
                    handler.signIn()
                } else {
                    val intent = LoginActivity.createIntent(handler.context, 1001)
                    handler.loginLauncher.launch(intent)
                }
                return Unit
            }
            1 -> {
                val possibleRevenue = p1 as String
                // Strips every double quote, so a quoted value such as "\"12.5\"" becomes 12.5 and
                // parses, while "\"null\"" becomes null and is skipped.
                val revenue = possibleRevenue.replace("\"", "")
                // Only a numeric revenue counts as a finished order; anything else leaves the bag
                // and activity untouched.
                if (revenue != "null" && revenue.toDoubleOrNull() != null) {
                    val activity = target as UrlWebViewActivity
                    // The local bag is cleared before the activity is flagged and notified, so the
                    // completion handler already sees an empty bag.
                    LocalBagRepository.deleteAll()
                    activity.orderCompleted = true
                    activity.handleOrderCompleted()
                }
                return Unit
            }
            2 -> {
                val builder = p1 as DestinationsBuilder
                val navState = target as NavState
                // The first destination goes through registerScreen and the other two through
                // registerDestination; all three content objects share the same NavState, so the
                // screens see one shared state.
                builder.registerScreen(FirstDestination, ComposableContent(330579858, true, Screen1Content(navState)))
                builder.registerDestination(SecondDestination, ComposableContent(681507881, true, Screen2Content(navState)))
                builder.registerDestination(ThirdDestination, ComposableContent(-2091543520, true, Screen3Content(navState)))
                return Unit
            }
            3 -> {
                val result = p1 as AccountResult
                val fragment = target as LandingContainerFragment
                // Loading is switched off first; the wrong-brand path below turns it back on and
                // returns early, so the spinner stays up behind the info box.
                fragment.viewModel.loading.value = false
                val returnRoute = result.returnRoute
                val brand = result.brand
                // Signed in with an account of another brand: show the info box instead of navigating back
                if (!brand.isNullOrEmpty() && brand != RegionSettings.noRegion()) {
                    fragment.viewModel.loading.value = true
                    val infoBox = fragment.binding.infoBox
                    val context = fragment.context
                    // Without an attached context no resources can be read, so a fixed English
                    // message is used.
                    val message = if (context == null) {
                        SpannedString.valueOf(SpannableStringBuilder("You need to sign in with an account for this brand"))
                    } else {
                        // The code STA is shown as Staff; any other code is looked up, and an
                        // empty lookup result switches to the unknown-account text filled with the
                        // app's own brand name.
                        val brandName = if (brand == "STA") "Staff" else RegionSettings.brandName(brand)
                        val text = if (brandName.isEmpty()) {
                            String.format(context.getString(R.string.signed_in_unknown_account), RegionSettings.appBrandName())
                        } else {
                            String.format(context.getString(R.string.signed_in_wrong_account), brandName)
                        }
                        SpannedString.valueOf(SpannableStringBuilder(text))
                    }
                    infoBox.setMessage(message)
                    return Unit
                }
                // Only a non-empty return route triggers the navigation call; the safe calls make
                // it a no-op when the activity or controller is missing.
                if (!returnRoute.isNullOrEmpty()) {
                    fragment.baseActivity()?.navController()?.t()
                }
                return Unit
            }
            4 -> {
                val density = p1 as PixelDensity
                // The animated value must be a Number; it is read fresh on every call, so each
                // invocation reflects the current animation frame.
                val offset = ((target as AnimatedValue<*>).currentValue() as Number).toFloat()
                // The rounded value becomes the x component and y is always 0, so the offset only
                // ever moves horizontally.
                return pixelOffset(density.roundToPixels(offset), 0)
            }
            5 -> {
                val component = p1 as PdpProductDetailsBottomSheetComponent
                // The result of the callback is returned unchanged rather than Unit.
                return ((target as ComponentBinder).callback as ComponentCallback).onComponentSelected(component)
            }
            6 -> {
                val selectedColour = p1 as ProductDetails.Colour
                // The binder's callback must be a ComponentCallback, or the cast throws.
                return ((target as ColourBinder).callback as ComponentCallback).onColourSelected(selectedColour)
            }
            7 -> {
                val selectedSize = p1 as ProductDetails.Size
                return ((target as SizeBinder).callback as ComponentCallback).onSizeSelected(selectedSize)
            }
            8 -> {
                val config = p1 as DeliveryConfig
                val country = config.country()
                val orders = config.orders()
                // A missing country passes a null code to the matcher rather than skipping the
                // check.
                val isGiftWithPurchase = AccountMatcher.matches(country?.code(), orders)
                (target as DeliveryViewModel).giftWithPurchase.value = isGiftWithPurchase
                return Unit
            }
            9 -> {
                val deliveryInstr = p1 as DeliveryInstruction
                (target as DeliveryInstructionsListener).invoke(deliveryInstr)
                return Unit
            }
            10 -> {
                val view = p1 as ViewGroup
                val returnInfoView = view.findViewById<TextView>(R.id.tv_delivery_return_info)
                // If the layout has no return-info view, the lookup gives null and the text is
                // simply not set.
                returnInfoView?.setText((target as DeliveryItem).returnInfoText())
                return Unit
            }
            11 -> {
                (target as ResponseHandler).failed = true
                return Unit
            }
            12 -> {
                val category = p1 as ActCategoriesConfig.ShopCategory
                return ((target as CategoryBinder).callback as ComponentCallback).onCategorySelected(category)
            }
            else -> {
                // Every caseIndex outside 0 to 12, negatives included, ends here, so target must
                // be the application object in that case.
                val repository = (target as MainApplication).wishlistRepository().get() as DefaultWishlistRepository
                // Resets the wishlist state with a null value and a false flag; the argument is
                // ignored.
                repository.wishlistState.update(null, false)
                return Unit
            }
        }
    }
}
