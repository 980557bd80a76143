/*
 * Converts the product-details GraphQL response between JSON and the ProductDetailsQuery model,
 * using Apollo's JsonReader and JsonWriter. Reading starts at ProductDetailsQueryAdapter.fromJson
 * and goes down through nested adapter objects, one per model type. Each adapter matches field
 * names by their position in its own responseNames list and passes nested objects and lists to the
 * adapter below it. Size guides and table cells are polymorphic: fromJson reads __typename first
 * and picks a branch, with a fallback variant for any other name, while toJson picks the branch
 * from the Kotlin type. The size guide has two parallel shapes, a single guide and a list of
 * groups holding sheets of guides, and each shape has its own filter, option, table and cell
 * adapters.
 */
package com.raltevo.android.vhbuildertools.productdetails

import com.raltevo.android.vhbuildertools.api.Adapter
import com.raltevo.android.vhbuildertools.api.Adapters
import com.raltevo.android.vhbuildertools.api.CustomScalarAdapters
import com.raltevo.android.vhbuildertools.compose.ComposeHelpers
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideOtherNode
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideFilter
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideFilter.SizeGuideFilterOption
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideTable
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideTable.DynamicValueCell
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideTable.DynamicValueCell.DynamicValueFilter
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideTable.DynamicValueCell.DynamicValueFilter.DynamicValueFilterOption
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideTable.FixedValueCell
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideNodeData.SizeGuideTable.UnknownCell
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail.SizeGuideDetailFilter
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail.SizeGuideDetailFilter.SizeGuideDetailOption
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail.SizeGuideDetailTable
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail.SizeGuideDetailTable.SizeGuideDetailFixedCell
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail.SizeGuideDetailTable.SizeGuideDetailDynamicCell
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail.SizeGuideDetailTable.SizeGuideDetailDynamicCell.SizeGuideDetailValue
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail.SizeGuideDetailTable.SizeGuideDetailDynamicCell.SizeGuideDetailValue.SizeGuideDetailValueOption
import com.raltevo.android.vhbuildertools.productquery.ProductDetailsQuery.ProductDetailsData.ProductDetailsNode.SizeGuideListNode.SizeGuideGroup.SizeGuideSheet.SizeGuideDetail.SizeGuideDetailTable.SizeGuideDetailUnknownCell
import com.raltevo.android.vhbuildertools.productquery.SizeGuideCellBase
import com.raltevo.android.vhbuildertools.productquery.SizeGuideCellNode
import com.raltevo.android.vhbuildertools.productquery.SizeGuideNode
import com.raltevo.android.vhbuildertools.resources.ComposeResources

/**
 * Root adapter for ProductDetailsData. It reads and writes only the productDetails field and hands
 * that object to ProductDetailsAdapter, wrapped in Adapters.obj. The object keeps no mutable
 * state: every call holds its partial fields in local variables, so calls do not affect one
 * another.
 */
public object ProductDetailsQueryAdapter : Adapter<ProductDetailsData> {
    /**
     * Only one name is listed, so index 0 is the only match selectName can report here. fromJson
     * treats any other result as the end of the fields it cares about.
     */
    public val responseNames: List<String> = listOf("productDetails")

    /**
     * Starts with productDetails0 null and fills it each time the productDetails key is selected.
     * If the key repeats, the later object replaces the earlier one. When the loop stops, a null
     * productDetails0 means the key never matched, and ComposeHelpers.missingField is called with
     * "productDetails" in place of a parsed node.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetailsData {
        var productDetails0: ProductDetailsNode? = null
        // selectName reports the position in responseNames of the next name it matches. Because
        // productDetails sits at position 0, this loop runs once for each occurrence of that key
        // and stops on any other result.
        while (reader.selectName(responseNames) == 0) {
            productDetails0 = Adapters.obj(ProductDetailsAdapter)
                .fromJson(
                    reader,
                    customScalarAdapters
                )
        }
        return ProductDetailsData(
            productDetails = productDetails0
                ?: ComposeHelpers.missingField(reader, "productDetails")
        )
    }

    /**
     * Writes the field name and then the nested product through the same
     * obj(ProductDetailsAdapter) pairing that fromJson reads with, so reading and writing share
     * one field layout.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ProductDetailsData) {
        writer.name("productDetails")
        Adapters.obj(ProductDetailsAdapter)
            .toJson(
                writer,
                customScalarAdapters,
                value.productDetails
            )
    }

    /**
     * Reads and writes the product node: its __typename, id and optional sizeGuide. Like every
     * adapter below it, its methods handle only the fields themselves. Each use of it in this code
     * wraps it in Adapters.obj.
     */
    public object ProductDetailsAdapter : Adapter<ProductDetailsNode> {
        /**
         * The position of each name is the index that selectName returns, and the when branches 0,
         * 1 and 2 in fromJson depend on this order. Reordering the list without also reordering
         * the branches would store values in the wrong fields.
         */
        public val responseNames: List<String> = listOf(
            "__typename",
            "id",
            "sizeGuide"
        )

        /**
         * All three fields start null and are filled as their names arrive, in any order. A
         * repeated name overwrites the earlier value. The loop breaks on the first result that is
         * not 0, 1 or 2, and only then are the required fields checked.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetailsNode {
            var typename0: String? = null
            var id0: String? = null
            var sizeGuide0: SizeGuideNode? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // sizeGuide is read through Adapters.nullable wrapped around the polymorphic
                    // SizeGuideTypeAdapter. This is the only optional object field at this level.
                    2 -> sizeGuide0 = Adapters.nullable(
                        Adapters.obj(SizeGuideTypeAdapter)
                    ).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // __typename and id are required: each goes to missingField under its JSON name when
            // it was not read. sizeGuide is passed through as it is, so a product JSON without a
            // sizeGuide key gives a node with sizeGuide = null instead of calling missingField.
            return ProductDetailsNode(
                typename = typename0
                    ?: ComposeHelpers.missingField(reader, "__typename"),
                id = id0
                    ?: ComposeHelpers.missingField(reader, "id"),
                sizeGuide = sizeGuide0
            )
        }

        /**
         * Writes the three fields in responseNames order. The size guide goes through the same
         * nullable(obj(SizeGuideTypeAdapter)) chain that fromJson uses.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: ProductDetailsNode
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sizeGuide")
            Adapters.nullable(
                Adapters.obj(SizeGuideTypeAdapter)
            ).toJson(writer, customScalarAdapters, value.sizeGuide)
        }

        // Response names for size guides of any other type.
        public object SizeGuide2Holder {
            /**
             * Used only by the fallback branch of SizeGuideTypeAdapter.fromJson. Because
             * __typename is the only name listed, that branch keeps reading while index 0 comes
             * back and then builds a SizeGuideOtherNode.
             */
            public val responseNames: List<String> = listOf("__typename")
        }

        // Picks the size guide variant by its __typename and reads its fields.
        public object SizeGuideTypeAdapter : Adapter<SizeGuideNode> {
            /**
             * Reads __typename through ComposeResources.readTypename before any other field and
             * branches on its value. "SizeGuide" builds a SizeGuideNodeData, "SizeGuides" builds a
             * SizeGuideListNode, and any other name builds a SizeGuideOtherNode. For example, an
             * object whose __typename is "SizeGuides" takes the second branch, and its groups
             * array is parsed by SizeGuideGroupAdapter.
             */
            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideNode {
                val typename = ComposeResources.readTypename(reader)
                return when (typename) {
                    "SizeGuide" -> {
                        // typename0 starts as the name just matched, so it is non-null before the
                        // loop. If selectName later returns index 0, the __typename read there
                        // replaces it.
                        var typename0: String? = typename
                        var id0: String? = null
                        var name0: String? = null
                        var brand0: String? = null
                        var filters0: List<SizeGuideFilter>? = null
                        var tables0: List<SizeGuideTable>? = null
                        while (true) {
                            // Indices come from SizeGuideHolder.responseNames, so branches 0 to 5
                            // follow that list's order: __typename, id, name, brand, filters,
                            // tables.
                            when (reader.selectName(SizeGuideHolder.responseNames)) {
                                0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                // Of these six fields, only brand uses NullableStringAdapter and
                                // skips the check after the loop, so it can end up null.
                                3 -> brand0 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // filters and tables are read element by element through
                                // obj-wrapped adapters from SizeGuideHolder. A list that was read,
                                // even an empty one, is non-null and passes the missing-field
                                // check below.
                                4 -> filters0 = Adapters.list(Adapters.obj(SizeGuideHolder.SizeGuideFilterAdapter)).fromJson(reader, customScalarAdapters)
                                5 -> tables0 = Adapters.list(Adapters.obj(SizeGuideHolder.SizeGuideTableAdapter)).fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Any required field still null here goes to missingField under its JSON
                        // name. For example, a guide JSON with __typename, id, name and filters
                        // but no tables reaches missingField(reader, "tables"). A missing brand
                        // simply gives brand = null.
                        SizeGuideNodeData(
                            typename = typename0
                                ?: ComposeHelpers.missingField(reader, "__typename"),
                            id = id0
                                ?: ComposeHelpers.missingField(reader, "id"),
                            name = name0
                                ?: ComposeHelpers.missingField(reader, "name"),
                            brand = brand0,
                            filters = filters0
                                ?: ComposeHelpers.missingField(reader, "filters"),
                            tables = tables0
                                ?: ComposeHelpers.missingField(reader, "tables")
                        )
                    }
                    "SizeGuides" -> {
                        // This branch looks up only __typename and groups, using the indices in
                        // SizeGuideGroupsHolder.responseNames.
                        var typename0: String? = typename
                        var groups0: List<SizeGuideGroup>? = null
                        while (true) {
                            when (reader.selectName(SizeGuideGroupsHolder.responseNames)) {
                                0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                // groups is a list read element by element with
                                // obj(SizeGuideGroupAdapter). Each group's categories, sheets and
                                // guides are parsed further down from there.
                                1 -> groups0 = Adapters.list(Adapters.obj(SizeGuideGroupsHolder.SizeGuideGroupAdapter)).fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // groups is required, so a "SizeGuides" object without it reaches
                        // missingField(reader, "groups"). An empty groups array is non-null and is
                        // accepted.
                        SizeGuideListNode(
                            typename = typename0
                                ?: ComposeHelpers.missingField(reader, "__typename"),
                            groups = groups0
                                ?: ComposeHelpers.missingField(reader, "groups")
                        )
                    }
                    else -> {
                        // Fallback for every __typename other than "SizeGuide" and "SizeGuides".
                        // The resulting node keeps only the type name, so any other fields of such
                        // an object are not stored in the model.
                        var typename0: String? = typename
                        // The loop continues only while index 0 comes back, so each further
                        // __typename replaces the value that readTypename returned.
                        while (reader.selectName(SizeGuide2Holder.responseNames) == 0) {
                            typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        }
                        // Because typename0 starts from the value readTypename returned,
                        // missingField can be reached here only if that value was null and no
                        // __typename followed.
                        SizeGuideOtherNode(
                            typename = typename0
                                ?: ComposeHelpers.missingField(reader, "__typename")
                        )
                    }
                }
            }

            /**
             * Picks the branch by the Kotlin type of value, not by its typename string, and writes
             * that variant's fields in responseNames order. The written __typename is
             * value.typename. A round trip therefore keeps the variant only when that string
             * matches the literal fromJson branches on: a SizeGuideNodeData holding typename
             * "Other" would be read back as a SizeGuideOtherNode.
             */
            public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SizeGuideNode) {
                when (value) {
                    is SizeGuideNodeData -> {
                        writer.name("__typename")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                        writer.name("id")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("brand")
                        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
                        writer.name("filters")
                        Adapters.list(Adapters.obj(SizeGuideHolder.SizeGuideFilterAdapter)).toJson(writer, customScalarAdapters, value.filters)
                        writer.name("tables")
                        Adapters.list(Adapters.obj(SizeGuideHolder.SizeGuideTableAdapter)).toJson(writer, customScalarAdapters, value.tables)
                    }
                    is SizeGuideListNode -> {
                        writer.name("__typename")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                        writer.name("groups")
                        Adapters.list(Adapters.obj(SizeGuideGroupsHolder.SizeGuideGroupAdapter)).toJson(writer, customScalarAdapters, value.groups)
                    }
                    is SizeGuideOtherNode -> {
                        writer.name("__typename")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    }
                }
            }
        }

        // Response names and nested adapters of the "SizeGuide" variant.
        public object SizeGuideHolder {
            /**
             * Field names of the single-guide variant. Index 0 is __typename and index 5 is
             * tables. The first branch of SizeGuideTypeAdapter.fromJson depends on this exact
             * order.
             */
            public val responseNames: List<String> = listOf(
                "__typename",
                "id",
                "name",
                "brand",
                "filters",
                "tables"
            )

            /**
             * Reads and writes one filter of a single guide: a required id and name, plus a
             * required options list whose elements are parsed by SizeGuideFilterOptionAdapter.
             */
            public object SizeGuideFilterAdapter : Adapter<SizeGuideFilter> {
                public val responseNames: List<String> = listOf(
                    "id",
                    "name",
                    "options"
                )

                // Unlike the loops above that break, this loop returns from inside its else
                // branch. The filter is therefore built on the first selectName result that is not
                // 0, 1 or 2. All three fields are required and go to missingField under their JSON
                // names when absent, checked in the order id, name, options.
                public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideFilter {
                    var id0: String? = null
                    var name0: String? = null
                    var options0: List<SizeGuideFilterOption>? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> id0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> options0 = Adapters.list(Adapters.obj(SizeGuideFilterOptionAdapter)).fromJson(reader, customScalarAdapters)
                            else -> return SizeGuideFilter(
                                id = id0
                                    ?: ComposeHelpers.missingField(reader, "id"),
                                name = name0
                                    ?: ComposeHelpers.missingField(reader, "name"),
                                options = options0
                                    ?: ComposeHelpers.missingField(reader, "options")
                            )
                        }
                    }
                }

                // Writes id, name and options in the order that responseNames lists them, with
                // options going through the same list adapter used for reading.
                public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: SizeGuideFilter
                ) {
                    writer.name("id")
                    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("options")
                    Adapters.list(Adapters.obj(SizeGuideFilterOptionAdapter)).toJson(writer, customScalarAdapters, value.options)
                }

                // Adapter for one option of a single guide's filter. id and name are required.
                // label, filterId and optionId are nullable strings and stay null when absent.
                public object SizeGuideFilterOptionAdapter : Adapter<SizeGuideFilterOption> {
                    /**
                     * Indices 0 to 4 of this list select the five branches in fromJson, and toJson
                     * writes the fields in the same order.
                     */
                    public val responseNames: List<String> = listOf(
                        "id",
                        "name",
                        "label",
                        "filterId",
                        "optionId"
                    )

                    /**
                     * Collects the five fields in any order and builds the option as soon as
                     * selectName returns an index outside 0 to 4. Only id and name are checked:
                     * for example, {"id":"a","name":"b"} builds an option with label, filterId and
                     * optionId all null.
                     */
                    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideFilterOption {
                        var id0: String? = null
                        var name0: String? = null
                        var label0: String? = null
                        var filterId0: String? = null
                        var optionId0: String? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> id0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> label0 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> filterId0 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> optionId0 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return SizeGuideFilterOption(
                                    id = id0
                                        ?: ComposeHelpers.missingField(reader, "id"),
                                    name = name0
                                        ?: ComposeHelpers.missingField(reader, "name"),
                                    label = label0,
                                    filterId = filterId0,
                                    optionId = optionId0
                                )
                            }
                        }
                    }

                    /**
                     * Writes all five names, including the nullable ones. A null label is still
                     * written under its name, and NullableStringAdapter handles the value.
                     */
                    public override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        `value`: SizeGuideFilterOption
                    ) {
                        writer.name("id")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("label")
                        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                        writer.name("filterId")
                        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
                        writer.name("optionId")
                        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId)
                    }
                }
            }

            /**
             * Reads and writes one table of a single guide: a required name and a required cells
             * grid. The grid is a list of rows, and each row is a list of polymorphic cells.
             */
            public object SizeGuideTableAdapter : Adapter<SizeGuideTable> {
                public val responseNames: List<String> = listOf("name", "cells")

                /**
                 * cells is parsed with a list of lists of obj(SizeGuideCellAdapter): each inner
                 * list is one row, and each element picks its own variant by __typename. Rows are
                 * kept exactly as read, so for [[a, b], [c]] the table holds two rows, of sizes 2
                 * and 1.
                 */
                public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideTable {
                    var name0: String? = null
                    var cells0: List<List<SizeGuideCellNode>>? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> cells0 = Adapters.list(Adapters.list(Adapters.obj(SizeGuideCellAdapter))).fromJson(reader, customScalarAdapters)
                            else -> return SizeGuideTable(
                                name = name0
                                    ?: ComposeHelpers.missingField(reader, "name"),
                                cells = cells0
                                    ?: ComposeHelpers.missingField(reader, "cells")
                            )
                        }
                    }
                }

                /**
                 * Writes name and then cells, using the same nested list chain that fromJson reads
                 * with.
                 */
                public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: SizeGuideTable
                ) {
                    writer.name("name")
                    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("cells")
                    Adapters.list(Adapters.list(Adapters.obj(SizeGuideCellAdapter))).toJson(writer, customScalarAdapters, value.cells)
                }

                // Picks the cell variant by its __typename and reads its fields.
                public object SizeGuideCellAdapter : Adapter<SizeGuideCellNode> {
                    /**
                     * Reads the cell's __typename first with ComposeResources.readTypename and
                     * branches on it. "FixedValueSizeGuideCell" reads a required string value.
                     * "DynamicValueSizeGuideCell" reads a required values list. Any other name
                     * yields an UnknownCell that holds only the type name.
                     */
                    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideCellNode {
                        val typename = ComposeResources.readTypename(reader)
                        return when (typename) {
                            "FixedValueSizeGuideCell" -> {
                                // The indices come from FixedValueCellHolder.responseNames: 0 is
                                // __typename and 1 is value. typename0 already holds the matched
                                // name before the loop starts.
                                var typename0: String? = typename
                                var value0: String? = null
                                while (true) {
                                    when (reader.selectName(FixedValueCellHolder.responseNames)) {
                                        0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> value0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                FixedValueCell(
                                    typename = typename0
                                        ?: ComposeHelpers.missingField(reader, "__typename"),
                                    value = value0
                                        ?: ComposeHelpers.missingField(reader, "value")
                                )
                            }
                            "DynamicValueSizeGuideCell" -> {
                                // The indices come from DynamicValueCellHolder.responseNames. Each
                                // element of values is a DynamicValueFilter parsed by
                                // DynamicValueCellAdapter.
                                var typename0: String? = typename
                                var values0: List<DynamicValueFilter>? = null
                                while (true) {
                                    when (reader.selectName(DynamicValueCellHolder.responseNames)) {
                                        0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> values0 = Adapters.list(Adapters.obj(DynamicValueCellHolder.DynamicValueCellAdapter)).fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                // A dynamic cell without values reaches missingField(reader,
                                // "values"). An empty values list is non-null and passes.
                                DynamicValueCell(
                                    typename = typename0
                                        ?: ComposeHelpers.missingField(reader, "__typename"),
                                    values = values0
                                        ?: ComposeHelpers.missingField(reader, "values")
                                )
                            }
                            else -> {
                                // Fallback for cell types that are not recognised. Only __typename
                                // is looked up, through UnknownCellHolder.responseNames, and each
                                // match replaces the name from readTypename.
                                var typename0: String? = typename
                                while (reader.selectName(UnknownCellHolder.responseNames) == 0) {
                                    typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                }
                                UnknownCell(
                                    typename = typename0
                                        ?: ComposeHelpers.missingField(reader, "__typename")
                                )
                            }
                        }
                    }

                    /**
                     * Picks the branch by the Kotlin cell type, then writes __typename first and
                     * the variant's own field after it. The written __typename is value.typename,
                     * so a FixedValueCell reads back as one only if it holds
                     * "FixedValueSizeGuideCell".
                     */
                    public override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        `value`: SizeGuideCellNode
                    ) {
                        when (value) {
                            is FixedValueCell -> {
                                writer.name("__typename")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("value")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
                            }
                            is DynamicValueCell -> {
                                writer.name("__typename")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                writer.name("values")
                                Adapters.list(Adapters.obj(DynamicValueCellHolder.DynamicValueCellAdapter)).toJson(writer, customScalarAdapters, value.values)
                            }
                            is UnknownCell -> {
                                writer.name("__typename")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                            }
                        }
                    }
                }

                /**
                 * Holds the field names that the dynamic-cell branch of SizeGuideCellAdapter
                 * selects on, plus the adapter for the elements of its values list.
                 */
                public object DynamicValueCellHolder {
                    /**
                     * Index 0 is __typename and index 1 is values. The dynamic branch's when cases
                     * depend on this order.
                     */
                    public val responseNames: List<String> = listOf(
                        "__typename",
                        "values"
                    )

                    /**
                     * Produces a DynamicValueFilter, one element of a dynamic cell's values list.
                     * It has a required name and a required filterOptions list, whose elements are
                     * parsed by DynamicValueFilterAdapter.
                     */
                    public object DynamicValueCellAdapter : Adapter<DynamicValueFilter> {
                        public val responseNames: List<String> = listOf(
                            "name",
                            "filterOptions"
                        )

                        // Returns from inside the loop on the first index other than 0 or 1. name
                        // and filterOptions are checked only then and in that order, so when both
                        // are missing, missingField is called for name first.
                        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicValueFilter {
                            var name0: String? = null
                            var filterOptions0: List<DynamicValueFilterOption>? = null
                            while (true) {
                                when (reader.selectName(responseNames)) {
                                    0 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> filterOptions0 = Adapters.list(Adapters.obj(DynamicValueFilterAdapter)).fromJson(reader, customScalarAdapters)
                                    else -> return DynamicValueFilter(
                                        name = name0
                                            ?: ComposeHelpers.missingField(reader, "name"),
                                        filterOptions = filterOptions0
                                            ?: ComposeHelpers.missingField(reader, "filterOptions")
                                    )
                                }
                            }
                        }

                        // Writes name and then filterOptions, in responseNames order.
                        public override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            `value`: DynamicValueFilter
                        ) {
                            writer.name("name")
                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                            writer.name("filterOptions")
                            Adapters.list(Adapters.obj(DynamicValueFilterAdapter)).toJson(writer, customScalarAdapters, value.filterOptions)
                        }

                        // Produces a DynamicValueFilterOption, a pair of string ids. Unlike the
                        // nullable filterId and optionId of SizeGuideFilterOption, both ids are
                        // required here.
                        public object DynamicValueFilterAdapter : Adapter<DynamicValueFilterOption> {
                            public val responseNames: List<String> = listOf("filterId", "optionId")

                            /**
                             * Builds the pair once selectName returns neither 0 nor 1. For
                             * example, an element holding only filterId reaches
                             * missingField(reader, "optionId").
                             */
                            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DynamicValueFilterOption {
                                var filterId0: String? = null
                                var optionId0: String? = null
                                while (true) {
                                    when (reader.selectName(responseNames)) {
                                        0 -> filterId0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> optionId0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                        else -> return DynamicValueFilterOption(
                                            filterId = filterId0
                                                ?: ComposeHelpers.missingField(reader, "filterId"),
                                            optionId = optionId0
                                                ?: ComposeHelpers.missingField(reader, "optionId")
                                        )
                                    }
                                }
                            }

                            /**
                             * Writes filterId and then optionId with StringAdapter, the same
                             * adapter used to read them.
                             */
                            public override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                `value`: DynamicValueFilterOption
                            ) {
                                writer.name("filterId")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.filterId)
                                writer.name("optionId")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
                            }
                        }
                    }
                }

                /**
                 * Field names for the fixed-value branch of SizeGuideCellAdapter: index 0 is
                 * __typename and index 1 is value.
                 */
                public object FixedValueCellHolder {
                    public val responseNames: List<String> = listOf(
                        "__typename",
                        "value"
                    )
                }

                /**
                 * The only name for the unknown-cell branch, which keeps looping only while index
                 * 0 is returned.
                 */
                public object UnknownCellHolder {
                    public val responseNames: List<String> = listOf("__typename")
                }
            }
        }

        // Response names and nested adapters of the "SizeGuides" variant.
        public object SizeGuideGroupsHolder {
            /**
             * Index 0 is __typename and index 1 is groups, for the "SizeGuides" branch of
             * SizeGuideTypeAdapter.fromJson.
             */
            public val responseNames: List<String> = listOf("__typename", "groups")

            /**
             * Reads and writes one group of the list-shaped size guide. Its __typename, name,
             * categories and isDefault are all required, and categories holds SizeGuideSheet
             * entries.
             */
            public object SizeGuideGroupAdapter : Adapter<SizeGuideGroup> {
                public val responseNames: List<String> = listOf(
                    "__typename",
                    "name",
                    "categories",
                    "isDefault"
                )

                // Builds the group on the first index outside 0 to 3. isDefault is read with
                // BooleanAdapter and is required like the other fields, so a group without it
                // reaches missingField(reader, "isDefault") instead of falling back to false.
                public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideGroup {
                    var typename0: String? = null
                    var name0: String? = null
                    var categories0: List<SizeGuideSheet>? = null
                    var isDefault0: Boolean? = null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                            // categories goes one level deeper: each element is a sheet parsed by
                            // SizeGuideSheetAdapter, which in turn parses its own sizeGuides list.
                            2 -> categories0 = Adapters.list(Adapters.obj(SizeGuideSheetAdapter)).fromJson(reader, customScalarAdapters)
                            3 -> isDefault0 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> return SizeGuideGroup(
                                typename = typename0
                                    ?: ComposeHelpers.missingField(reader, "__typename"),
                                name = name0
                                    ?: ComposeHelpers.missingField(reader, "name"),
                                categories = categories0
                                    ?: ComposeHelpers.missingField(reader, "categories"),
                                isDefault = isDefault0
                                    ?: ComposeHelpers.missingField(reader, "isDefault")
                            )
                        }
                    }
                }

                // Writes the four fields in responseNames order. categories goes through the same
                // list of obj(SizeGuideSheetAdapter) that is used for reading.
                public override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    `value`: SizeGuideGroup
                ) {
                    writer.name("__typename")
                    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                    writer.name("name")
                    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("categories")
                    Adapters.list(Adapters.obj(SizeGuideSheetAdapter)).toJson(writer, customScalarAdapters, value.categories)
                    writer.name("isDefault")
                    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
                }

                // Adapter for one entry of a group's categories: a sheet with a required
                // __typename, a required name and a required sizeGuides list of SizeGuideDetail.
                public object SizeGuideSheetAdapter : Adapter<SizeGuideSheet> {
                    public val responseNames: List<String> = listOf(
                        "__typename",
                        "name",
                        "sizeGuides"
                    )

                    /**
                     * Fields arrive in any order and the sheet is built on the first index outside
                     * 0 to 2. Each of the three fields goes to missingField under its JSON name
                     * when absent.
                     */
                    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideSheet {
                        var typename0: String? = null
                        var name0: String? = null
                        var sizeGuides0: List<SizeGuideDetail>? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                // Each element of sizeGuides goes through SizeGuideDetailAdapter,
                                // which holds the full guide fields in the list-shaped tree.
                                2 -> sizeGuides0 = Adapters.list(Adapters.obj(SizeGuideDetailAdapter)).fromJson(reader, customScalarAdapters)
                                else -> return SizeGuideSheet(
                                    typename = typename0
                                        ?: ComposeHelpers.missingField(reader, "__typename"),
                                    name = name0
                                        ?: ComposeHelpers.missingField(reader, "name"),
                                    sizeGuides = sizeGuides0
                                        ?: ComposeHelpers.missingField(reader, "sizeGuides")
                                )
                            }
                        }
                    }

                    /**
                     * Writes __typename, name and sizeGuides in responseNames order.
                     */
                    public override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        `value`: SizeGuideSheet
                    ) {
                        writer.name("__typename")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                        writer.name("name")
                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("sizeGuides")
                        Adapters.list(Adapters.obj(SizeGuideDetailAdapter)).toJson(writer, customScalarAdapters, value.sizeGuides)
                    }

                    /**
                     * Reads one size guide inside a sheet. It has the same six fields as the
                     * single-guide branch of SizeGuideTypeAdapter but does not branch on type:
                     * __typename is read as an ordinary required field. Its nested filters, tables
                     * and cells use their own SizeGuideDetail adapters and model types.
                     */
                    public object SizeGuideDetailAdapter : Adapter<SizeGuideDetail> {
                        /**
                         * Indices 0 to 5 map to the fromJson branches. The list matches
                         * SizeGuideHolder.responseNames name for name, but it is a separate list,
                         * so a change to one does not reach the other.
                         */
                        public val responseNames: List<String> = listOf(
                            "__typename",
                            "id",
                            "name",
                            "brand",
                            "filters",
                            "tables"
                        )

                        /**
                         * Collects all six fields and returns on the first index outside 0 to 5.
                         * Only brand is nullable and unchecked: a guide without brand is built
                         * with brand = null, while one without filters reaches
                         * missingField(reader, "filters").
                         */
                        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideDetail {
                            var typename0: String? = null
                            var id0: String? = null
                            var name0: String? = null
                            var brand0: String? = null
                            var filters0: List<SizeGuideDetailFilter>? = null
                            var tables0: List<SizeGuideDetailTable>? = null
                            while (true) {
                                when (reader.selectName(responseNames)) {
                                    0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> id0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> brand0 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> filters0 = Adapters.list(Adapters.obj(SizeGuideDetailFilterAdapter)).fromJson(reader, customScalarAdapters)
                                    // tables leads to SizeGuideDetailTableAdapter and, through it,
                                    // to the polymorphic SizeGuideDetailCellAdapter for every
                                    // cell.
                                    5 -> tables0 = Adapters.list(Adapters.obj(SizeGuideDetailTableAdapter)).fromJson(reader, customScalarAdapters)
                                    else -> return SizeGuideDetail(
                                        typename = typename0
                                            ?: ComposeHelpers.missingField(reader, "__typename"),
                                        id = id0
                                            ?: ComposeHelpers.missingField(reader, "id"),
                                        name = name0
                                            ?: ComposeHelpers.missingField(reader, "name"),
                                        brand = brand0,
                                        filters = filters0
                                            ?: ComposeHelpers.missingField(reader, "filters"),
                                        tables = tables0
                                            ?: ComposeHelpers.missingField(reader, "tables")
                                    )
                                }
                            }
                        }

                        /**
                         * Writes the six fields in responseNames order. brand goes through
                         * NullableStringAdapter, and the two lists go through the detail filter
                         * and table adapters.
                         */
                        public override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            `value`: SizeGuideDetail
                        ) {
                            writer.name("__typename")
                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                            writer.name("id")
                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
                            writer.name("name")
                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                            writer.name("brand")
                            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
                            writer.name("filters")
                            Adapters.list(Adapters.obj(SizeGuideDetailFilterAdapter)).toJson(writer, customScalarAdapters, value.filters)
                            writer.name("tables")
                            Adapters.list(Adapters.obj(SizeGuideDetailTableAdapter)).toJson(writer, customScalarAdapters, value.tables)
                        }

                        /**
                         * Filter of a size guide inside a sheet, with a required id, name and
                         * options. The options are parsed by SizeGuideDetailOptionAdapter.
                         */
                        public object SizeGuideDetailFilterAdapter : Adapter<SizeGuideDetailFilter> {
                            public val responseNames: List<String> = listOf("id", "name", "options")

                            /**
                             * Returns the filter on the first index other than 0, 1 or 2. Before
                             * that, any field that was never read is passed to missingField by
                             * name, in the order id, name, options.
                             */
                            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideDetailFilter {
                                var id0: String? = null
                                var name0: String? = null
                                var options0: List<SizeGuideDetailOption>? = null
                                while (true) {
                                    when (reader.selectName(responseNames)) {
                                        0 -> id0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> options0 = Adapters.list(Adapters.obj(SizeGuideDetailOptionAdapter)).fromJson(reader, customScalarAdapters)
                                        else -> return SizeGuideDetailFilter(
                                            id = id0
                                                ?: ComposeHelpers.missingField(reader, "id"),
                                            name = name0
                                                ?: ComposeHelpers.missingField(reader, "name"),
                                            options = options0
                                                ?: ComposeHelpers.missingField(reader, "options")
                                        )
                                    }
                                }
                            }

                            /**
                             * Writes id, name and options in that order, matching responseNames.
                             */
                            public override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                `value`: SizeGuideDetailFilter
                            ) {
                                writer.name("id")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
                                writer.name("name")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                                writer.name("options")
                                Adapters.list(Adapters.obj(SizeGuideDetailOptionAdapter)).toJson(writer, customScalarAdapters, value.options)
                            }

                            /**
                             * Option of a detail filter, with the same layout as
                             * SizeGuideFilterOption: a required id and name, and a nullable label,
                             * filterId and optionId.
                             */
                            public object SizeGuideDetailOptionAdapter : Adapter<SizeGuideDetailOption> {
                                public val responseNames: List<String> = listOf(
                                    "id",
                                    "name",
                                    "label",
                                    "filterId",
                                    "optionId"
                                )

                                /**
                                 * Reads the five fields in any order and returns on an index
                                 * outside 0 to 4. The three nullable fields are passed through
                                 * without a missingField check.
                                 */
                                public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideDetailOption {
                                    var id0: String? = null
                                    var name0: String? = null
                                    var label0: String? = null
                                    var filterId0: String? = null
                                    var optionId0: String? = null
                                    while (true) {
                                        when (reader.selectName(responseNames)) {
                                            0 -> id0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                            1 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                            2 -> label0 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                            3 -> filterId0 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                            4 -> optionId0 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                            else -> return SizeGuideDetailOption(
                                                id = id0
                                                    ?: ComposeHelpers.missingField(reader, "id"),
                                                name = name0
                                                    ?: ComposeHelpers.missingField(reader, "name"),
                                                label = label0,
                                                filterId = filterId0,
                                                optionId = optionId0
                                            )
                                        }
                                    }
                                }

                                /**
                                 * Writes every field name, the nullable ones included, in
                                 * responseNames order.
                                 */
                                public override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    `value`: SizeGuideDetailOption
                                ) {
                                    writer.name("id")
                                    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
                                    writer.name("name")
                                    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                                    writer.name("label")
                                    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                                    writer.name("filterId")
                                    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.filterId)
                                    writer.name("optionId")
                                    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId)
                                }
                            }
                        }

                        /**
                         * Table of a size guide inside a sheet: a required name and a required
                         * grid of cells, where each row is a list of SizeGuideCellBase values.
                         */
                        public object SizeGuideDetailTableAdapter : Adapter<SizeGuideDetailTable> {
                            public val responseNames: List<String> = listOf("name", "cells")

                            /**
                             * cells is a list of rows, and each row is parsed by
                             * obj(SizeGuideDetailCellAdapter), so every cell picks its own
                             * variant. For [[fixed, dynamic]], the grid holds one row of two cells
                             * of different types.
                             */
                            public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideDetailTable {
                                var name0: String? = null
                                var cells0: List<List<SizeGuideCellBase>>? = null
                                while (true) {
                                    when (reader.selectName(responseNames)) {
                                        0 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> cells0 = Adapters.list(Adapters.list(Adapters.obj(SizeGuideDetailCellAdapter))).fromJson(reader, customScalarAdapters)
                                        else -> return SizeGuideDetailTable(
                                            name = name0
                                                ?: ComposeHelpers.missingField(reader, "name"),
                                            cells = cells0
                                                ?: ComposeHelpers.missingField(reader, "cells")
                                        )
                                    }
                                }
                            }

                            /**
                             * Writes name and the cell grid through the same nested list chain
                             * that fromJson uses.
                             */
                            public override fun toJson(
                                writer: JsonWriter,
                                customScalarAdapters: CustomScalarAdapters,
                                `value`: SizeGuideDetailTable
                            ) {
                                writer.name("name")
                                Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                                writer.name("cells")
                                Adapters.list(Adapters.list(Adapters.obj(SizeGuideDetailCellAdapter))).toJson(writer, customScalarAdapters, value.cells)
                            }

                            // Picks the cell variant by its __typename and reads its fields.
                            public object SizeGuideDetailCellAdapter : Adapter<SizeGuideCellBase> {
                                /**
                                 * Reads __typename with ComposeResources.readTypename and branches
                                 * on the same two literals as SizeGuideCellAdapter, but builds the
                                 * SizeGuideDetail cell types. Any other name gives a
                                 * SizeGuideDetailUnknownCell.
                                 */
                                public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideCellBase {
                                    val typename = ComposeResources.readTypename(reader)
                                    return when (typename) {
                                        "FixedValueSizeGuideCell" -> {
                                            // The field indices come from
                                            // SizeGuideDetailFixedCellHolder.responseNames, and
                                            // value is required.
                                            var typename0: String? = typename
                                            var value0: String? = null
                                            while (true) {
                                                when (reader.selectName(SizeGuideDetailFixedCellHolder.responseNames)) {
                                                    0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                                    1 -> value0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                                    else -> break
                                                }
                                            }
                                            SizeGuideDetailFixedCell(
                                                typename = typename0
                                                    ?: ComposeHelpers.missingField(reader, "__typename"),
                                                value = value0
                                                    ?: ComposeHelpers.missingField(reader, "value")
                                            )
                                        }
                                        "DynamicValueSizeGuideCell" -> {
                                            // The indices come from
                                            // SizeGuideDetailDynamicCellHolder.responseNames. The
                                            // values elements are parsed by
                                            // SizeGuideDetailValueAdapter, and the list itself is
                                            // required.
                                            var typename0: String? = typename
                                            var values0: List<SizeGuideDetailValue>? = null
                                            while (true) {
                                                when (reader.selectName(SizeGuideDetailDynamicCellHolder.responseNames)) {
                                                    0 -> typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                                    // Each element of values carries a name and a list
                                                    // of filter and option id pairs.
                                                    1 -> values0 = Adapters.list(Adapters.obj(SizeGuideDetailDynamicCellHolder.SizeGuideDetailValueAdapter)).fromJson(reader, customScalarAdapters)
                                                    else -> break
                                                }
                                            }
                                            SizeGuideDetailDynamicCell(
                                                typename = typename0
                                                    ?: ComposeHelpers.missingField(reader, "__typename"),
                                                values = values0
                                                    ?: ComposeHelpers.missingField(reader, "values")
                                            )
                                        }
                                        else -> {
                                            var typename0: String? = typename
                                            // Only __typename is sought here, and typename0
                                            // already holds the name that readTypename returned,
                                            // so a later match only replaces it.
                                            while (reader.selectName(SizeGuideDetailUnknownCellHolder.responseNames) == 0) {
                                                typename0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                            }
                                            SizeGuideDetailUnknownCell(
                                                typename = typename0
                                                    ?: ComposeHelpers.missingField(reader, "__typename")
                                            )
                                        }
                                    }
                                }

                                /**
                                 * Picks the branch by the Kotlin type and writes __typename before
                                 * the variant's own value or values. The written type name is
                                 * value.typename, not the literal that fromJson matched.
                                 */
                                public override fun toJson(
                                    writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters,
                                    `value`: SizeGuideCellBase
                                ) {
                                    when (value) {
                                        is SizeGuideDetailFixedCell -> {
                                            writer.name("__typename")
                                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                            writer.name("value")
                                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
                                        }
                                        is SizeGuideDetailDynamicCell -> {
                                            writer.name("__typename")
                                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                            writer.name("values")
                                            Adapters.list(Adapters.obj(SizeGuideDetailDynamicCellHolder.SizeGuideDetailValueAdapter)).toJson(writer, customScalarAdapters, value.values)
                                        }
                                        is SizeGuideDetailUnknownCell -> {
                                            writer.name("__typename")
                                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                                        }
                                    }
                                }
                            }

                            /**
                             * Names for the dynamic-cell branch of SizeGuideDetailCellAdapter
                             * (index 0 is __typename, index 1 is values), plus the adapter for the
                             * elements of values.
                             */
                            public object SizeGuideDetailDynamicCellHolder {
                                public val responseNames: List<String> = listOf(
                                    "__typename",
                                    "values"
                                )

                                /**
                                 * Produces one SizeGuideDetailValue: a required name and a
                                 * required filterOptions list of SizeGuideDetailValueOption.
                                 */
                                public object SizeGuideDetailValueAdapter : Adapter<SizeGuideDetailValue> {
                                    public val responseNames: List<String> = listOf("name", "filterOptions")

                                    // Builds the value on the first index other than 0 or 1,
                                    // checking name before filterOptions.
                                    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideDetailValue {
                                        var name0: String? = null
                                        var filterOptions0: List<SizeGuideDetailValueOption>? = null
                                        while (true) {
                                            when (reader.selectName(responseNames)) {
                                                0 -> name0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                                // Elements of filterOptions are parsed by
                                                // ValueOptionAdapter, which is nested inside this
                                                // adapter.
                                                1 -> filterOptions0 = Adapters.list(Adapters.obj(ValueOptionAdapter)).fromJson(reader, customScalarAdapters)
                                                else -> return SizeGuideDetailValue(
                                                    name = name0
                                                        ?: ComposeHelpers.missingField(reader, "name"),
                                                    filterOptions = filterOptions0
                                                        ?: ComposeHelpers.missingField(reader, "filterOptions")
                                                )
                                            }
                                        }
                                    }

                                    // Writes name and then filterOptions, in responseNames order.
                                    public override fun toJson(
                                        writer: JsonWriter,
                                        customScalarAdapters: CustomScalarAdapters,
                                        `value`: SizeGuideDetailValue
                                    ) {
                                        writer.name("name")
                                        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
                                        writer.name("filterOptions")
                                        Adapters.list(Adapters.obj(ValueOptionAdapter)).toJson(writer, customScalarAdapters, value.filterOptions)
                                    }

                                    // A pair of filterId and optionId, both required strings. It
                                    // parallels DynamicValueFilterAdapter in the single-guide
                                    // tree.
                                    public object ValueOptionAdapter : Adapter<SizeGuideDetailValueOption> {
                                        public val responseNames: List<String> = listOf("filterId", "optionId")

                                        /**
                                         * Returns on any index other than 0 or 1. An element
                                         * holding only optionId reaches missingField(reader,
                                         * "filterId").
                                         */
                                        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SizeGuideDetailValueOption {
                                            var filterId0: String? = null
                                            var optionId0: String? = null
                                            while (true) {
                                                when (reader.selectName(responseNames)) {
                                                    0 -> filterId0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                                    1 -> optionId0 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                                                    else -> return SizeGuideDetailValueOption(
                                                        filterId = filterId0
                                                            ?: ComposeHelpers.missingField(reader, "filterId"),
                                                        optionId = optionId0
                                                            ?: ComposeHelpers.missingField(reader, "optionId")
                                                    )
                                                }
                                            }
                                        }

                                        /**
                                         * Writes filterId and then optionId with StringAdapter, in
                                         * the same order as responseNames.
                                         */
                                        public override fun toJson(
                                            writer: JsonWriter,
                                            customScalarAdapters: CustomScalarAdapters,
                                            `value`: SizeGuideDetailValueOption
                                        ) {
                                            writer.name("filterId")
                                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.filterId)
                                            writer.name("optionId")
                                            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
                                        }
                                    }
                                }
                            }

                            /**
                             * Names for the fixed-value branch of SizeGuideDetailCellAdapter:
                             * index 0 is __typename and index 1 is value.
                             */
                            public object SizeGuideDetailFixedCellHolder {
                                public val responseNames: List<String> = listOf(
                                    "__typename",
                                    "value"
                                )
                            }

                            /**
                             * The only name for the unknown-cell branch of
                             * SizeGuideDetailCellAdapter, which keeps looping only while index 0
                             * is returned.
                             */
                            public object SizeGuideDetailUnknownCellHolder {
                                public val responseNames: List<String> = listOf("__typename")
                            }
                        }
                    }
                }
            }
        }
    }
}
