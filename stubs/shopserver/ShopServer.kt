/*
 * Stand-in for the shop's outside servers (product search and details, reviews, wishlist, bag, images,
 * address lookup, account payments, sign-in and anonymous tokens),
 * which can't be reached here. It serves the catalogue in catalogue.json and keeps the session's
 * wishlist and bag in memory, answering each request from what it holds and what the request
 * carries. The start command and the tests start it on 127.0.0.1 and point remote config's
 * address ("baseURL") at it; image URLs in its answers point back at it. Each service's endpoints are in a file of their
 * own beside this one; a new service is one more file and one more entry in [ShopServer.services].
 */
package shopserver

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.gson.Gson
import java.io.File
import java.net.InetAddress
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.R

/** One service's endpoints: the answer to a request it serves, or null for one it doesn't. */
fun interface Service {
    fun answer(request: RecordedRequest): MockResponse?
}

class Catalogue(val products: List<Product>) {
    class Product(
        val id: String, val name: String, val category: String, val price: Double, val wasPrice: Double?,
        val image: String?, val colour: String, val colours: List<String>, val sizes: List<String>,
        val reviews: List<Review>, val description: String?
    )

    class Review(val author: String, val rating: Int, val title: String, val text: String)

    fun find(id: String) = products.firstOrNull { it.id == id }

    companion object {
        fun load(file: File = File(System.getProperty("shop.catalogue", "stubs/shopserver/catalogue.json"))): Catalogue =
            gson.fromJson(file.readText(), Catalogue::class.java)
    }
}

/** The session's state: what the shopper has put on the wishlist and in the bag. */
class ShopState {
    val wishlistId = "wl-" + System.nanoTime().toString(36)
    val wishlist = mutableListOf<String>()
    val bag = mutableMapOf<String, Int>()
    val bagChoices = mutableMapOf<String, Pair<String?, String?>>()
    val stock = mutableMapOf<String, Int>()
    val payments = mutableListOf<AccountService.Payment>()
    // The card tokens checkout/card-token issued, each with its card's number.
    val cards = mutableMapOf<String, String>()
    // Sign-in: codes not yet exchanged (each with its user, the request's client and nonce), and the
    // tokens issued, each to its user.
    val codes = mutableMapOf<String, List<String?>>()
    val accessTokens = mutableMapOf<String, String>()
    val refreshTokens = mutableMapOf<String, String>()
    // The anonymous tokens that the token endpoint issued.
    val anonymousTokens = mutableSetOf<String>()

    /** The token a request carries (its Authorization: Bearer header), or null. */
    fun token(request: RecordedRequest): String? = request.headers["Authorization"]?.removePrefix("Bearer ")

    /** Whether the request carries a token issued here, anonymous or signed in. */
    fun knows(request: RecordedRequest): Boolean = token(request).let { it in anonymousTokens || it in accessTokens }
}

class ShopServer(val catalogue: Catalogue = Catalogue.load()) : Dispatcher() {
    val state = ShopState()
    private val accounts = AccountService(state)
    private val checkout = CheckoutService(catalogue, state, accounts)
    private val services = listOf(
        // The shopper's own endpoints (wishlist, bag, stock, credit data) answer only a request that
        // carries a token issued here; the credit check (credit/check) is asked without one.
        Service { request ->
            val path = request.path()
            if ((path.firstOrNull() in listOf("wishlist", "bag", "stock") || path.take(2).joinToString("/") in listOf("credit/addresses", "credit/applications"))
                && !state.knows(request)) json(401, mapOf("error" to "no token issued here")) else null
        },
        ProductService(catalogue),
        WishlistService(catalogue, state),
        BagService(catalogue, state),
        ImageService(catalogue),
        GraphqlService(catalogue),
        CreditService(),
        AuthService(state),
        PageService(checkout),
        checkout,
        AddressService(),
        accounts,
    )

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(state) {
        services.firstNotNullOfOrNull { it.answer(request) }
            ?: json(404, mapOf("error" to "no endpoint ${request.method} ${request.url.encodedPath}"))
    }

    /** Serves this on 127.0.0.1 at a free port; the caller closes the server. */
    fun start(): MockWebServer = MockWebServer().also {
        it.dispatcher = this
        it.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /**
     * Serves this and sets remote config's "baseURL" to it, over the app's own defaults (once
     * those are stored, so that they can't land later and replace it).
     */
    fun startFor(app: Application): MockWebServer {
        val server = start()
        val baseUrl = server.url("/").toString()
        val defaults = (app as MainApplication).remoteConfigDefaults
        while (!defaults.isComplete) shadowOf(app.mainLooper).idle()
        val config = FirebaseRemoteConfig.getInstance()
        val task = config.setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults) + ("baseURL" to baseUrl) + ("graphqlUrl" to baseUrl + "graphql") + ("addressLookupURL" to baseUrl) + ("keycloakUrl" to baseUrl + "auth/realms/shop")
            + ("tokenEndpointConfig" to gson.toJson(mapOf("endpoints" to listOf("qa", "preprod", "production").associateWith { mapOf("url" to baseUrl + "token/anonymous") }))))
        while (!task.isComplete) shadowOf(app.mainLooper).idle()
        check(config.getString("baseURL") == baseUrl)
        return server
    }
}

internal val gson = Gson()

internal fun json(code: Int, body: Any?): MockResponse =
    MockResponse.Builder().code(code).addHeader("Content-Type", "application/json").body(gson.toJson(body)).build()

internal fun RecordedRequest.path(): List<String> = url.pathSegments.filter { it.isNotEmpty() }
