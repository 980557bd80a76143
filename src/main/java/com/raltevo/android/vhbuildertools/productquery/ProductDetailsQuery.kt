/*
 * Defines the Apollo query that fetches a product's size guide by id: the GraphQL text and its
 * hashed id, the variable writer, the compiled selections, and the data classes the answer is read
 * into. sizeGuide is a union, split by __typename. SizeGuideNodeData holds a single SizeGuide,
 * SizeGuideListNode holds SizeGuides' groups, and SizeGuideOtherNode holds anything else. Guides
 * inside groups use their own parallel classes, so the two cell hierarchies, SizeGuideCellNode and
 * SizeGuideCellBase, never mix. OPERATION_DOCUMENT and rootField() select the same fields, so a
 * change to one has to be made in the other.
 */
package com.raltevo.android.vhbuildertools.productquery

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.UnionType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsQueryAdapter

/** A size guide of a product: one guide ("SizeGuide"), groups of guides ("SizeGuides") or another type. */
sealed interface SizeGuideNode

/** A cell of a SizeGuide's table. */
sealed interface SizeGuideCellNode

/** A cell of a table of a guide inside SizeGuides' groups. */
sealed interface SizeGuideCellBase

/** The product's size guide, by product id. */
class ProductDetailsQuery(val id: String) : Query<ProductDetailsQuery.ProductDetailsData> {
    /**
     * OPERATION_ID is lazy, so the hash is computed on the first call and reused afterwards.
     */
    override fun id() = OPERATION_ID

    /**
     * The full GraphQL text; its exact characters feed OPERATION_ID.
     */
    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * Writes a single field, id, into the variables object the caller has opened;
     * withDefaultValues changes nothing, because $id declares no default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        writer.value(id)
    }

    /**
     * ProductDetailsQueryAdapter is the adapter for ProductDetailsData, wrapped by obj() for the
     * object-valued "data" field.
     */
    override fun adapter() = ProductDetailsQueryAdapter.obj()

    // The selections the normalized cache stores and reads the answer by.
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).selections(
        listOf(
            CompiledField.Builder("productDetails", ObjectType.Builder("Product").build().notNull())
                .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("id")).build()))
                .selections(listOf(field("__typename"), field("id"), CompiledField.Builder("sizeGuide", sizeGuideType).selections(
                    listOf(field("__typename"), CompiledFragment.Builder("SizeGuide", listOf("SizeGuide")).selections(SIZE_GUIDE).build(),
                        CompiledFragment.Builder("SizeGuides", listOf("SizeGuides")).selections(listOf(field("__typename"), SIZE_GUIDE_GROUPS)).build())
                ).build())).build()
        )
    ).build()

    /**
     * The root of the answer is the non-null productDetails field; the nested classes follow the
     * selection tree level by level.
     */
    data class ProductDetailsData(val productDetails: ProductDetailsNode) : Query.Data {
        // sizeGuide is null when the server sends null, because its union type carries no notNull.
        data class ProductDetailsNode(val typename: String, val id: String, val sizeGuide: SizeGuideNode?) {
            /**
             * The "... on SizeGuide" branch: brand may be null, while filters and tables are
             * non-null lists.
             */
            data class SizeGuideNodeData(
                val typename: String, val id: String, val name: String, val brand: String?,
                val filters: List<SizeGuideFilter>, val tables: List<SizeGuideTable>
            ) : SizeGuideNode {
                /**
                 * A filter and its options; a dynamic cell refers to options by filterId and
                 * optionId pairs.
                 */
                data class SizeGuideFilter(val id: String, val name: String, val options: List<SizeGuideFilterOption>) {
                    /**
                     * label, filterId and optionId are nullable, matching field(name, string)
                     * without notNull.
                     */
                    data class SizeGuideFilterOption(
                        val id: String, val name: String, val label: String?, val filterId: String?, val optionId: String?
                    )
                }

                /**
                 * cells is a list of rows, each a list of cells, matching the doubly nested
                 * non-null list type in CELLS.
                 */
                data class SizeGuideTable(val name: String, val cells: List<List<SizeGuideCellNode>>) {
                    /**
                     * A FixedValueSizeGuideCell, which holds one text value.
                     */
                    data class FixedValueCell(val typename: String, val value: String) : SizeGuideCellNode

                    /**
                     * A DynamicValueSizeGuideCell: named groups of filter and option id pairs
                     * instead of fixed text.
                     */
                    data class DynamicValueCell(val typename: String, val values: List<DynamicValueFilter>) : SizeGuideCellNode {
                        data class DynamicValueFilter(val name: String, val filterOptions: List<DynamicValueFilterOption>) {
                            /**
                             * Pairs a filter id with one of that filter's option ids.
                             */
                            data class DynamicValueFilterOption(val filterId: String, val optionId: String)
                        }
                    }

                    /**
                     * Any cell whose __typename matches neither fragment; only __typename is
                     * selected for it.
                     */
                    data class UnknownCell(val typename: String) : SizeGuideCellNode
                }
            }

            /**
             * The "... on SizeGuides" branch, where guides are arranged in groups.
             */
            data class SizeGuideListNode(val typename: String, val groups: List<SizeGuideGroup>) : SizeGuideNode {
                /**
                 * isDefault is a non-null Boolean, and categories holds the group's sheets in
                 * order.
                 */
                data class SizeGuideGroup(
                    val typename: String, val name: String, val categories: List<SizeGuideSheet>, val isDefault: Boolean
                ) {
                    /**
                     * One category: its name and the full guides under it, each selected with the
                     * SIZE_GUIDE fields.
                     */
                    data class SizeGuideSheet(val typename: String, val name: String, val sizeGuides: List<SizeGuideDetail>) {
                        /**
                         * Has the same fields as SizeGuideNodeData but is a separate class for its
                         * nested position.
                         */
                        data class SizeGuideDetail(
                            val typename: String, val id: String, val name: String, val brand: String?,
                            val filters: List<SizeGuideDetailFilter>, val tables: List<SizeGuideDetailTable>
                        ) {
                            /**
                             * Matches SizeGuideFilter, for guides inside groups.
                             */
                            data class SizeGuideDetailFilter(val id: String, val name: String, val options: List<SizeGuideDetailOption>) {
                                data class SizeGuideDetailOption(
                                    val id: String, val name: String, val label: String?, val filterId: String?, val optionId: String?
                                )
                            }

                            /**
                             * Rows of SizeGuideCellBase cells, in the same row-then-cell order as
                             * SizeGuideTable.
                             */
                            data class SizeGuideDetailTable(val name: String, val cells: List<List<SizeGuideCellBase>>) {
                                /**
                                 * A fixed cell of a grouped guide, with one text value.
                                 */
                                data class SizeGuideDetailFixedCell(val typename: String, val value: String) : SizeGuideCellBase

                                /**
                                 * A dynamic cell of a grouped guide, with filter and option
                                 * references instead of text.
                                 */
                                data class SizeGuideDetailDynamicCell(val typename: String, val values: List<SizeGuideDetailValue>) :
                                    SizeGuideCellBase {
                                    data class SizeGuideDetailValue(val name: String, val filterOptions: List<SizeGuideDetailValueOption>) {
                                        /**
                                         * Pairs a filter id with one of that filter's option ids.
                                         */
                                        data class SizeGuideDetailValueOption(val filterId: String, val optionId: String)
                                    }
                                }

                                /**
                                 * A grouped guide's cell of any other __typename; only the type
                                 * name is kept.
                                 */
                                data class SizeGuideDetailUnknownCell(val typename: String) : SizeGuideCellBase
                            }
                        }
                    }
                }
            }

            /**
             * Any other __typename for sizeGuide; only the type name is kept.
             */
            data class SizeGuideOtherNode(val typename: String) : SizeGuideNode
        }
    }

    /**
     * Holds the operation's constants and the private builders that assemble the selections used
     * by rootField().
     */
    companion object {
        /**
         * Matches the name after "query" in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME = "ProductDetails"

        /**
         * The String scalar mapped to kotlin.String; it is nullable unless notNull() is added.
         */
        private val string = CustomScalarType("String", "kotlin.String")
        /**
         * The two member types of sizeGuide; the fragments in rootField choose between them by
         * __typename.
         */
        private val sizeGuideType = UnionType("SizeGuideResult", ObjectType.Builder("SizeGuide").build(), ObjectType.Builder("SizeGuides").build())

        /**
         * Given only a name, this builds a non-null String leaf: field("id") selects id as
         * String!, while passing string, as brand does, makes it nullable.
         */
        private fun field(name: String, type: com.apollographql.apollo.api.CompiledType = string.notNull(), selections: List<CompiledSelection> = emptyList()) =
            CompiledField.Builder(name, type).selections(selections).build()

        /**
         * Builds a non-null list of non-null objects with the given sub-selections, with the
         * object type named after the field; for example, objects("tables", …) makes tables such a
         * list.
         */
        private fun objects(name: String, vararg selections: CompiledSelection) =
            field(name, ObjectType.Builder(name).build().notNull().list().notNull(), selections.toList())

        /**
         * Each cell selects __typename plus the fields of whichever fragment matches: value for
         * fixed cells, and values with their filterOptions for dynamic ones.
         */
        private val CELLS = field("cells", ObjectType.Builder("SizeGuideCell").build().notNull().list().notNull().list().notNull(), listOf(
            field("__typename"),
            CompiledFragment.Builder("FixedValueSizeGuideCell", listOf("FixedValueSizeGuideCell")).selections(listOf(field("value"))).build(),
            CompiledFragment.Builder("DynamicValueSizeGuideCell", listOf("DynamicValueSizeGuideCell"))
                .selections(listOf(objects("values", field("name"), objects("filterOptions", field("filterId"), field("optionId"))))).build(),
        ))

        /** A size guide's fields: __typename id name brand filters tables. */
        val SIZE_GUIDE: List<CompiledSelection> = listOf(
            field("__typename"), field("id"), field("name"), field("brand", string),
            objects("filters", field("id"), field("name"),
                objects("options", field("id"), field("name"), field("label", string), field("filterId", string), field("optionId", string))),
            objects("tables", field("name"), CELLS),
        )

        /** groups { __typename name isDefault categories { __typename name sizeGuides { SIZE_GUIDE } } } */
        val SIZE_GUIDE_GROUPS = objects("groups", field("__typename"), field("name"), field("isDefault", CustomScalarType("Boolean", "kotlin.Boolean").notNull()),
            objects("categories", field("__typename"), field("name"), field("sizeGuides", ObjectType.Builder("SizeGuide").build().notNull().list().notNull(), SIZE_GUIDE)))

        /**
         * Writes the guide fields out twice, once for SizeGuide and once inside SizeGuides'
         * categories, because it uses no named fragments; any edit changes OPERATION_ID.
         */
        const val OPERATION_DOCUMENT = "query ProductDetails(\$id: String!) { productDetails(id: \$id) { __typename id " +
            "sizeGuide { __typename ... on SizeGuide { id name brand filters { id name options { id name label filterId optionId } } " +
            "tables { name cells { __typename ... on FixedValueSizeGuideCell { value } " +
            "... on DynamicValueSizeGuideCell { values { name filterOptions { filterId optionId } } } } } } " +
            "... on SizeGuides { groups { __typename name isDefault categories { __typename name sizeGuides { __typename id name brand " +
            "filters { id name options { id name label filterId optionId } } " +
            "tables { name cells { __typename ... on FixedValueSizeGuideCell { value } " +
            "... on DynamicValueSizeGuideCell { values { name filterOptions { filterId optionId } } } } } } } } } } } }"

        // Apollo's id for persisted queries: the SHA-256 of the document.
        val OPERATION_ID: String by lazy {
            // Each byte of the 32-byte digest becomes two lowercase hex digits, and "%02x" formats
            // a negative byte such as -1 as ff, so the id has 64 characters.
            java.security.MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
    }
}
