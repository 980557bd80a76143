package uk.co.ralvavio.nbrownapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import com.raltevo.android.vhbuildertools.lambdas2.AppRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRoute
import com.raltevo.android.vhbuildertools.lambdas2.toRouteWithArgument
import android.view.WindowManager
import android.view.WindowManagerGlobal
import com.pushio.manager.PushIOManager
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.raltevo.android.vhbuildertools.plpcompose.PlpComposeFragment
import androidx.core.view.children
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.raltevo.android.vhbuildertools.cart.CartRepository
import com.raltevo.android.vhbuildertools.checkout.CheckoutFragment
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.checkout.OrderConfirmationFragment
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.auth.AppAuthHelper
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.TokenActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.sizeguide.feature.SizeGuideActivity
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/**
 * The start command (see README): opens the launcher, or the intent the start.* properties give, and
 * every activity the app starts from there, up to 10 screens, saving each to target/screens/.
 * The shop's server stand-in (stubs/shopserver) serves the app on 127.0.0.1 meanwhile.
 * Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() = ShopServer().apply {
        System.getProperty("start.bag")?.split(',')?.filter { it.isNotBlank() }?.forEach { state.bag[it] = (state.bag[it] ?: 0) + 1 }
    }.startFor(app).use {
        val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
        // Online, as a device with a connection is: the main screen checks for internet access.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        SignIn.installBrowser()
        val pending = ArrayDeque(listOf(firstIntent()))
        System.getProperty("start.message")?.let { addMessage(pending.first(), it) }
        var n = 0
        while (pending.isNotEmpty() && n < 10) {
            val intent = pending.removeFirst()
            // As on a device, an intent opens only an activity the manifest declares (by component or filter).
            val name = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            if (name == null) { println("no activity of the app opens $intent"); continue }
            val cls = Class.forName(name).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent.setComponent(ComponentName(app, name))).setup().get()
            // Sign-in's browser step is played against the stand-in (SignIn), for the sign-in screen
            // and for a screen that opens it for a result, which then gets that result.
            if (activity is LoginActivity) signIn(activity, pending)
            shadowOf(activity).peekNextStartedActivityForResult()?.takeIf { it.intent.component?.className == LoginActivity::class.java.name }?.let {
                shadowOf(activity).nextStartedActivityForResult
                SignIn.returnResult(Robolectric.buildActivity(LoginActivity::class.java, it.intent).setup().get().also { login -> signIn(login, pending) }, activity, it.intent)
            }
            // Lets posted and delayed work (a splash delay, a coroutine on Main) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            if (activity is CheckoutActivity) waitFor { CartRepository.getInstance().deliveryOptions.isNotEmpty() && !activity.isProcessing }
            val file = File(dir, "%02d-%s.png".format(++n, cls.simpleName))
            save(activity.window.decorView, file)
            println("$file $name")
            val card = System.getProperty("start.checkout")
            if (card != null && activity is MainActivity) activity.findViewById<View>(R.id.btn_order_summary_checkout)?.performClick()
            if (card != null && activity is CheckoutActivity) n = walkCheckout(activity, card, dir, n)
            System.getProperty("start.addtobag")?.let { if (activity is MainActivity) n = addToBag(activity, it, dir, n) }
            if (activity is MainActivity) n = searchOrPickCategory(activity, dir, n)
            if (card != null && activity is NativeMakeAPaymentActivity) n = walkPayment(activity, card, dir, n)
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // Sign-in's own steps (AppAuth's screens, the token screen) were played by SignIn above.
                if (next.component?.className !in signInSteps) pending.add(next)
            }
        }
    }

    private val signInSteps = listOf(AuthorizationManagementActivity::class.java.name,
        RedirectUriReceiverActivity::class.java.name, TokenActivity::class.java.name)

    // -Dstart.signin=out signs out again once signed in.
    private fun signIn(login: LoginActivity, pending: ArrayDeque<Intent>) {
        SignIn.browse(login)
        if (login.parentMode != LoginActivity.Mode.LOGIN.toString()) return
        SignIn.exchange(login)
        if (System.getProperty("start.signin") == "out") pending.addFirst(LoginActivity.createIntent(app, null,
            LoginActivity.Mode.LOGOUT, AppAuthHelper.getInstance(app).getCurrent().idToken))
        // With -Dstart.route (or -Dstart.activity) too, that destination (or screen) opens next, signed in.
        else if (System.getProperty("start.route") != null || System.getProperty("start.activity") != null) pending.addFirst(System.clearProperty("start.signin").let { firstIntent() })
    }

    private fun firstIntent(): Intent {
        // -Dstart.signin: the sign-in screen. -Dstart.web=<path>: the web view on the stand-in's page,
        // signing in first with -Dstart.login.
        if (System.getProperty("start.signin") != null) return LoginActivity.createIntent(app, null)
        System.getProperty("start.web")?.let {
            val from = Robolectric.buildActivity(Activity::class.java).setup().get()
            UrlWebViewActivity.start(from, FirebaseRemoteConfig.getInstance().getString("baseURL") + it, System.getProperty("start.login") != null)
            return shadowOf(from).nextStartedActivity
        }
        // -Dstart.sizeguide=<product id>: the size guides of that product.
        System.getProperty("start.sizeguide")?.let { return Intent(app, SizeGuideActivity::class.java).putExtra("sku", it) }
        // A destination of the main graph: the main screen opened with that route, as the app's
        // own callers open it.
        System.getProperty("start.route")?.let { base ->
            val route = AppRoute.entries.firstOrNull { it.baseRoute() == base }
                ?: error("no route $base; routes: ${AppRoute.entries.joinToString { it.baseRoute() }}")
            val arg = System.getProperty("start.arg")
            val main = MainActivity.createIntent(app, null, arg?.let { route.toRouteWithArgument(it) } ?: route.toRoute())
            // Checkout wants a completed startup: the startup screen runs first and hands the intent on.
            if (System.getProperty("start.checkout") == null) return main
            return Intent(app, NbStartupActivity::class.java).putExtra("forwarding_intent", main.setData(Uri.parse("https://localhost/?bypass_onboarding=yes")))
        }
        val activity = System.getProperty("start.activity")
        val action = System.getProperty("start.action")
        if (activity == null && action == null) {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()?.activityInfo
                ?: error("no MAIN/LAUNCHER activity in the manifest")
            return launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val intent = Intent(action).setPackage(app.packageName)
        activity?.let { intent.setClassName(app, it) }
        System.getProperty("start.data")?.let { intent.data = Uri.parse(it) }
        System.getProperty("start.extras")?.split(',')?.filter { '=' in it }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        return intent
    }

    // -Dstart.message=<type>[:<url or html>]: an in-app message for the push SDK to show over the
    // first screen; the launcher hands a forwarded intent's link and extras on to the main screen
    // (or to onboarding, which passes them on when done).
    private fun addMessage(intent: Intent, spec: String) {
        val content = spec.substringAfter(':', "<h1>${spec}</h1>")
        val message = Intent().putExtra(PushIOManager.EXTRA_MESSAGE_TYPE, spec.substringBefore(':')).putExtra(
            if (content.startsWith("http")) PushIOManager.EXTRA_MESSAGE_URL else PushIOManager.EXTRA_MESSAGE_HTML, content)
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) || intent.component?.className == NbStartupActivity::class.java.name)
            intent.putExtra("forwarding_intent", message.setData(intent.data)) else intent.putExtras(message)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(1500) { if (done()) return; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        error("timed out")
    }

    // -Dstart.checkout=<card number>,<MM/YY>: from delivery on to payment, pays by that card and
    // saves each step up to the order confirmation.
    private fun walkCheckout(activity: CheckoutActivity, card: String, dir: File, from: Int): Int {
        var n = from
        (activity.getCurrentFragment()!!.requireView() as ViewGroup).children.filterIsInstance<Button>().last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        save(activity.window.decorView, File(dir, "%02d-CheckoutPayment.png".format(++n)))
        val payment = activity.getCurrentFragment() as CheckoutFragment
        val fields = (payment.requireView() as ViewGroup).children.filterIsInstance<EditText>().toList()
        fields[0].setText(card.substringBefore(','))
        fields[1].setText(card.substringAfter(','))
        payment.binding.content.footer.button.performClick()
        waitFor { activity.getCurrentFragment() is OrderConfirmationFragment }
        shadowOf(Looper.getMainLooper()).idle()
        save(activity.window.decorView, File(dir, "%02d-CheckoutOrderConfirmation.png".format(++n)).also { println(it) })
        return n
    }

    // -Dstart.addtobag=<size>: on the product page, chooses that size and taps add to bag; once the
    // badge counts it, the toolbar's bag icon opens the bag. Saves both.
    private fun addToBag(activity: MainActivity, size: String, dir: File, from: Int): Int {
        val window = activity.window.decorView
        tap(window, "Size: ")
        tap(window, size)
        tap(window, activity.getString(R.string.add_to_bag))
        waitFor { activity.findViewById<View>(R.id.itemsInBagTV)?.visibility == View.VISIBLE }
        save(window, File(dir, "%02d-PdpAddedToBag.png".format(from + 1)).also { println(it) })
        activity.findViewById<View>(R.id.bagIV).performClick()
        waitFor { activity.findViewById<View>(R.id.productName) != null }
        shadowOf(Looper.getMainLooper()).idle()
        save(window, File(dir, "%02d-Bag.png".format(from + 2)).also { println(it) })
        return from + 2
    }

    // Taps the last clickable Compose node whose text is this, or else starts with it.
    private fun tap(window: View, text: String) {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> g.children.firstNotNullOfOrNull { root(it) } }
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        var node: SemanticsNode? = null
        waitFor {
            val clickable = root(window)!!.semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsActions.OnClick in it.config }
            node = clickable.lastOrNull { text in texts(it) } ?: clickable.lastOrNull { n -> texts(n).any { it.startsWith(text) } }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    // -Dstart.search=<term> types the term in the search screen's field and submits it;
    // -Dstart.category=<name> taps that category on a shop screen. Either saves the product list it opens.
    private fun searchOrPickCategory(activity: MainActivity, dir: File, from: Int): Int {
        val page = activity.currentNavHost.childFragmentManager.primaryNavigationFragment?.view as? ViewGroup ?: return from
        val term = System.getProperty("start.search")
        val category = System.getProperty("start.category")
        if (term != null) page.children.filterIsInstance<EditText>().first().apply { setText(term) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        else if (category != null) page.children.filterIsInstance<TextView>().first { it.text.toString() == category }.performClick()
        else return from
        waitFor { (activity.currentNavHost.childFragmentManager.primaryNavigationFragment as? PlpComposeFragment)?.plp?.response != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        save(activity.window.decorView, File(dir, "%02d-ProductList.png".format(from + 1)).also { println(it) })
        return from + 1
    }

    // -Dstart.checkout=<card number>,<MM/YY> on make-a-payment: pays the minimum payment by that card
    // and saves the card step and then the confirmation (or the card's refusal).
    private fun walkPayment(activity: NativeMakeAPaymentActivity, card: String, dir: File, from: Int): Int {
        var n = from
        waitFor { activity.findViewById<Button>(R.id.payment_minimum_button)?.hasOnClickListeners() == true }
        activity.findViewById<Button>(R.id.payment_minimum_button).performClick()
        waitFor { activity.findViewById<Button>(R.id.payment_card_button)?.hasOnClickListeners() == true }
        activity.findViewById<EditText>(R.id.payment_card_number_input).setText(card.substringBefore(','))
        activity.findViewById<EditText>(R.id.payment_card_expiry_input).setText(card.substringAfter(','))
        save(activity.window.decorView, File(dir, "%02d-MakeAPaymentCard.png".format(++n)).also { println(it) })
        activity.findViewById<Button>(R.id.payment_card_button).performClick()
        val confirmed = { activity.navController.currentDestination?.route == "make_a_payment_confirmation/{args}" }
        waitFor { confirmed() || activity.findViewById<TextView>(R.id.payment_card_error_text)?.text?.isNotEmpty() == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        save(activity.window.decorView, File(dir, "%02d-MakeAPayment%s.png".format(++n, if (confirmed()) "Confirmation" else "Refused")).also { println(it) })
        return n
    }

    private var last: Bitmap? = null

    private fun save(view: View, file: File) {
        if (view.width == 0 || view.height == 0) {
            view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
        }
        // Image loads run in real time, off the main looper: waits (up to 10 s) until the screen has
        // drawn the same for a second.
        var drawn: Bitmap? = null
        var same = 0
        var ticks = 0
        while (same < 10 && ticks++ < 100) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val now = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            same = if (drawn?.sameAs(now) == true) same + 1 else 0
            drawn = now
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A see-through screen shows the one before it; the screen's own windows over it (a dialog,
        // a popup) are drawn where their gravity and offsets put them.
        last?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        view.draw(canvas)
        val token = (view.layoutParams as? WindowManager.LayoutParams)?.token
        for (window in WindowManagerGlobal.getInstance().windowViews.filter { it !== view && it.isShown }) {
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.token == null || params.token != token && params.token != view.windowToken) continue
            val at = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, view.width, view.height), params.x, params.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        last = bitmap
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
