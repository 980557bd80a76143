/*
 * Defines the Apollo query for a product's size guides by sku, together with the typed tree its
 * answer is parsed into. The query text, name and id come from companion constants;
 * serializeVariables sends the sku, adapter() gives the parser for Data, and rootField describes
 * the same selections for the normalized cache. The GraphQL document, rootField and the Data
 * classes must agree, so a field added to one needs adding to the others. Cells are polymorphic,
 * with one class for each cell typename the document names and one holding only the typename.
 */
package com.raltevo.android.vhbuildertools.sizeguides

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.notNull
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.raltevo.android.vhbuildertools.productdetails.SizeGuidesAdapter

/** A cell of a size guide's table. */
sealed interface SizeGuideCell

/** The size guides for a product, in groups of categories. */
class SizeGuidesQuery(val sku: String) : Query<SizeGuidesQuery.Data> {
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * Writes the one variable the document declares; withDefaultValues changes nothing because
     * $sku has no default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("sku")
        writer.value(sku)
    }

    override fun adapter() = SizeGuidesAdapter.obj()

    // The selections the normalized cache stores and reads the answer by.
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(
        listOf(
            CompiledField.Builder("sizeGuides", ObjectType.Builder("SizeGuides").build().notNull())
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("sku").build()).value(CompiledVariable("sku")).build()))
                .selections(listOf(CompiledField.Builder("__typename", CustomScalarType("String", "kotlin.String").notNull()).build(), ProductDetailsQuery.SIZE_GUIDE_GROUPS))
                .build()
        )
    ).build()

    /**
     * Mirrors the document's nesting: sizeGuides holds groups, each group holds categories, and
     * each category holds size guides; a __typename field sits wherever the document selects one.
     */
    data class Data(val sizeGuides: SizeGuides) : Query.Data {
        data class SizeGuides(val __typename: String, val groups: List<Group>) {
            data class Group(val __typename: String, val name: String, val categories: List<Category>, val isDefault: Boolean) {
                data class Category(val __typename: String, val name: String, val sizeGuides: List<SizeGuide>) {
                    data class SizeGuide(
                        val __typename: String, val id: String, val name: String, val brand: String?,
                        val filters: List<Filter>, val tables: List<Table>
                    ) {
                        data class Filter(val id: String, val name: String, val options: List<Option>) {
                            data class Option(val id: String, val name: String, val label: String?, val filterId: String?, val optionId: String?)
                        }

                        /**
                         * Each inner list of cells holds entries of the three cell classes below.
                         */
                        data class Table(val name: String, val cells: List<List<SizeGuideCell>>) {
                            data class FixedValueSizeGuideCell(val __typename: String, val value: String) : SizeGuideCell

                            data class DynamicValueSizeGuideCell(val __typename: String, val values: List<Value>) : SizeGuideCell {
                                data class Value(val name: String, val filterOptions: List<FilterOption>) {
                                    data class FilterOption(val filterId: String, val optionId: String)
                                }
                            }

                            /**
                             * Stands for any cell typename besides the two fragment types; the
                             * document selects only __typename for those.
                             */
                            data class OtherCell(val __typename: String) : SizeGuideCell
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_NAME = "SizeGuides"

        private const val SIZE_GUIDE = "__typename id name brand filters { id name options { id name label filterId optionId } } " +
            "tables { name cells { __typename ... on FixedValueSizeGuideCell { value } " +
            "... on DynamicValueSizeGuideCell { values { name filterOptions { filterId optionId } } } } }"

        /**
         * The escaped \$sku keeps a literal dollar sign for the GraphQL variable, while
         * $SIZE_GUIDE splices in the guide fields above at compile time.
         */
        const val OPERATION_DOCUMENT = "query SizeGuides(\$sku: String!) { sizeGuides(sku: \$sku) { __typename " +
            "groups { __typename name isDefault categories { __typename name sizeGuides { $SIZE_GUIDE } } } } }"

        // Apollo's id for persisted queries: the SHA-256 of the document.
        val OPERATION_ID: String by lazy {
            // Computed once on first use; each digest byte becomes two lowercase hex digits,
            // giving a 64-character id from the UTF-8 bytes of the document.
            java.security.MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
    }
}
