package com.raltevo.android.vhbuildertools.productquery

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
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
    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        writer.value(id)
    }

    override fun adapter() = ProductDetailsQueryAdapter.obj()

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class ProductDetailsData(val productDetails: ProductDetailsNode) : Query.Data {
        data class ProductDetailsNode(val typename: String, val id: String, val sizeGuide: SizeGuideNode?) {
            data class SizeGuideNodeData(
                val typename: String, val id: String, val name: String, val brand: String?,
                val filters: List<SizeGuideFilter>, val tables: List<SizeGuideTable>
            ) : SizeGuideNode {
                data class SizeGuideFilter(val id: String, val name: String, val options: List<SizeGuideFilterOption>) {
                    data class SizeGuideFilterOption(
                        val id: String, val name: String, val label: String?, val filterId: String?, val optionId: String?
                    )
                }

                data class SizeGuideTable(val name: String, val cells: List<List<SizeGuideCellNode>>) {
                    data class FixedValueCell(val typename: String, val value: String) : SizeGuideCellNode

                    data class DynamicValueCell(val typename: String, val values: List<DynamicValueFilter>) : SizeGuideCellNode {
                        data class DynamicValueFilter(val name: String, val filterOptions: List<DynamicValueFilterOption>) {
                            data class DynamicValueFilterOption(val filterId: String, val optionId: String)
                        }
                    }

                    data class UnknownCell(val typename: String) : SizeGuideCellNode
                }
            }

            data class SizeGuideListNode(val typename: String, val groups: List<SizeGuideGroup>) : SizeGuideNode {
                data class SizeGuideGroup(
                    val typename: String, val name: String, val categories: List<SizeGuideSheet>, val isDefault: Boolean
                ) {
                    data class SizeGuideSheet(val typename: String, val name: String, val sizeGuides: List<SizeGuideDetail>) {
                        data class SizeGuideDetail(
                            val typename: String, val id: String, val name: String, val brand: String?,
                            val filters: List<SizeGuideDetailFilter>, val tables: List<SizeGuideDetailTable>
                        ) {
                            data class SizeGuideDetailFilter(val id: String, val name: String, val options: List<SizeGuideDetailOption>) {
                                data class SizeGuideDetailOption(
                                    val id: String, val name: String, val label: String?, val filterId: String?, val optionId: String?
                                )
                            }

                            data class SizeGuideDetailTable(val name: String, val cells: List<List<SizeGuideCellBase>>) {
                                data class SizeGuideDetailFixedCell(val typename: String, val value: String) : SizeGuideCellBase

                                data class SizeGuideDetailDynamicCell(val typename: String, val values: List<SizeGuideDetailValue>) :
                                    SizeGuideCellBase {
                                    data class SizeGuideDetailValue(val name: String, val filterOptions: List<SizeGuideDetailValueOption>) {
                                        data class SizeGuideDetailValueOption(val filterId: String, val optionId: String)
                                    }
                                }

                                data class SizeGuideDetailUnknownCell(val typename: String) : SizeGuideCellBase
                            }
                        }
                    }
                }
            }

            data class SizeGuideOtherNode(val typename: String) : SizeGuideNode
        }
    }

    companion object {
        const val OPERATION_NAME = "ProductDetails"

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
            java.security.MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
    }
}
