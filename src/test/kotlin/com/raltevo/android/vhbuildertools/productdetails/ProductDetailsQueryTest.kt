/*
 * Runs product-detail and size-guide GraphQL queries through the app's own Apollo client against a
 * local ShopServer, then checks that each parsed result serializes and parses back to an equal
 * value. A local helper executes ProductDetailsQuery for an id and throws on errors. Its results
 * are checked field by field, then queried again to show that the normalized cache answers without
 * new requests. Finally they go with SizeGuidesQuery's result through roundTrip, which writes JSON
 * with an adapter and reads it back.
 */
package com.raltevo.android.vhbuildertools.productdetails

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.toJsonString
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideTable.DynamicValueCell
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesQuery
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer
import uk.co.ralvavio.nbrownapp.MainApplication

@RunWith(RobolectricTestRunner::class)
class ProductDetailsQueryTest {

    @Test
    fun theAppsClientReadsAProductsSizeGuideAndItWritesBackTheSame() = ShopServer().startFor(RuntimeEnvironment.getApplication()).use {
        // The client comes from the app's dependency graph, so the test runs through whatever
        // cache and interceptors the app configures rather than through a fresh client.
        val client = MainApplication.component().apolloInterceptor.get() as ApolloClient
        fun sizeGuide(id: String) =
            runBlocking { client.query(ProductDetailsQuery(id)).execute() }.dataOrThrow()

        val tops = sizeGuide("100001")
        // The sizeGuide field is polymorphic: product 100001 gives a single guide node, 100003 a
        // grouped list node and 100006 none, so each case is cast to its own generated type.
        val guide = tops.productDetails.sizeGuide as SizeGuideNodeData
        assertEquals("100001" to "Tops", tops.productDetails.id to guide.name)
        assertEquals(listOf("in"), guide.filters[0].options.filter { it.label == "in" }.map { it.optionId })
        // cells[1][1] is the second row's second cell, a dynamic-value cell whose first value is
        // checked.
        assertEquals("84", (guide.tables[0].cells[1][1] as DynamicValueCell).values[0].name)
        val jeans = sizeGuide("100003")
        assertEquals("Jeans", (jeans.productDetails.sizeGuide as SizeGuideListNode).groups[0].categories[0].sizeGuides[0].name)
        assertEquals(null, sizeGuide("100006").productDetails.sizeGuide)
        // Asked again, the answers come from the app's normalized cache, not the server.
        val asked = it.requestCount
        assertEquals(tops to jeans, sizeGuide("100001") to sizeGuide("100003"))
        assertEquals(asked, it.requestCount)

        val guides = runBlocking { client.query(SizeGuidesQuery("100001")).execute() }.dataOrThrow()
        val table = guides.sizeGuides.groups.single().categories.single().sizeGuides.single().tables[0]
        assertEquals("100", (table.cells[3][1] as DynamicValueSizeGuideCell).values[0].name)

        fun <T> roundTrip(adapter: Adapter<T>, data: T) = assertEquals(
            data, adapter.obj().fromJson(Buffer().writeUtf8(adapter.obj().toJsonString(data)).jsonReader(), CustomScalarAdapters.Empty)
        )
        // The adapters are not imported, so they resolve from this package.
        roundTrip(ProductDetailsQueryAdapter, tops)
        roundTrip(ProductDetailsQueryAdapter, jeans)
        roundTrip(SizeGuidesAdapter, guides)
    }
}
