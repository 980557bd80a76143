/*
 * Runs BagFragment against a local ShopServer, whose bag state the tests seed and then read back.
 * openBag builds MainActivity and marks its app config as initialized before the activity starts.
 * It then adds the bag over the content view and polls until the first row's quantity spinner
 * exists. waitFor alternates real sleeps with main looper advances, because the server answers on
 * its own threads. Two tests rewrite the remote config defaults, one to turn on the new bag UI and
 * one to mark a SKU as a delivery subscription.
 */
package com.raltevo.android.vhbuildertools.bag

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class BagTest {

    private val app = RuntimeEnvironment.getApplication()
    private val shop = ShopServer()

    private fun waitFor(done: () -> Boolean) {
        // Runs up to 1500 rounds, each a 20 ms real sleep plus 20 ms of looper time, which is
        // about 30 s of real waiting before it fails.
        repeat(1500) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        error("timed out")
    }

    // Opens the bag over the main screen and waits for its first row; gives that row's quantity spinner.
    private fun openBag(bag: BagFragment = BagFragment()): Spinner {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        // This runs between create and start, so the flag is set before the activity reaches its
        // started state.
        controller.get().appConfig.setAppInitialized()
        val activity = controller.start().resume().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, bag).commitNow()
        waitFor { bag.view?.findViewById<Spinner>(R.id.productQuantitySpinner) != null }
        return bag.requireView().findViewById(R.id.productQuantitySpinner)
    }

    @Test
    fun showsTheServersBagAndAQuantityChangeUpdatesIt() = shop.startFor(app).use {
        shop.state.bag["100001"] = 2
        val bag = BagFragment()
        val quantity = openBag(bag)
        assertEquals("Linen Shirt", bag.requireView().findViewById<TextView>(R.id.productName).text.toString())
        // A stored quantity of 2 shows as position 1, so a spinner position is the quantity minus
        // one.
        assertEquals(1, quantity.selectedItemPosition)
        // The listener is called directly with position 2, which means quantity 3, and the test
        // then waits for the bag reloaded from the server to report that count.
        quantity.onItemSelectedListener!!.onItemSelected(quantity, null, 2, 2)
        waitFor { bag.bag?.count == 3 }
        assertEquals(3, shop.state.bag["100001"])
        // The count every screen's badge starts from follows the server's.
        assertEquals(3, BagRepository.getInstance().bagCount.value)
        assertEquals("Subtotal (3 items): £84.00", bag.requireView().findViewById<TextView>(R.id.tv_bag_delivery_options_msg).text.toString())
    }

    @Test
    fun quantityIsCappedAtTenUnlessTheNewBagIsOn() = shop.startFor(app).use { server ->
        shop.state.bag["100001"] = 12
        // A stored quantity of 12 gives a spinner with ten entries, and the app writes the capped
        // value of 10 back to the server.
        assertEquals(10, openBag().adapter.count)
        waitFor { shop.state.bag["100001"] == 10 }

        val config = FirebaseRemoteConfig.getInstance()
        val defaults = DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults)
        // The defaults are rebuilt from the XML with this server's URL as baseURL, so the reopened
        // bag still talks to the test server, and newBagUiEnabled turns on the new bag, whose
        // spinner has five entries.
        val task = config.setDefaultsAsync(defaults + ("baseURL" to server.url("/").toString()) + ("newBagUiEnabled" to "true"))
        while (!task.isComplete) shadowOf(app.mainLooper).idle()
        shop.state.bag["100001"] = 2
        assertEquals(5, openBag().adapter.count)
    }

    @Test
    fun aRowShownForADeliverySubscriptionShowsColourAndSizeOnceReusedForAProduct() = shop.startFor(app).use {
        val config = FirebaseRemoteConfig.getInstance()
        val defaults = config.all.mapValues { it.value.asString() }
        // Setting delivery_subscription_sku5 to this product's id makes its row a
        // delivery-subscription row, which hides the colour and size row.
        var task = config.setDefaultsAsync(defaults + ("delivery_subscription_sku5" to "100001"))
        while (!task.isComplete) shadowOf(app.mainLooper).idle()
        shop.state.bag["100001"] = 1
        val bag = BagFragment()
        openBag(bag)
        val row = bag.requireView().findViewById<View>(R.id.productColurSize)
        assertEquals(View.GONE, row.visibility)
        // Restoring the earlier defaults makes the same product an ordinary product again.
        task = config.setDefaultsAsync(defaults)
        while (!task.isComplete) shadowOf(app.mainLooper).idle()
        // The list binds its one row again into the same views.
        generateSequence(row.parent) { it.parent }.filterIsInstance<RecyclerView>().first().adapter!!.notifyDataSetChanged()
        shadowOf(app.mainLooper).idle()
        // Binding again must undo the hidden state left by the previous binding, so the reused row
        // shows colour and size.
        assertEquals(View.VISIBLE, row.visibility)
    }
}
