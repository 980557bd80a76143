/*
 * Converts a size-guide query result between the keyed fields handled by reader and writer objects
 * and the nested SizeGuidesQuery.Data model, with one nested adapter object per level: root data,
 * group container, group, category, size guide, filter, filter option, table, cell and dynamic
 * cell values. Reading starts at SizeGuidesAdapter.a, and a level's a passes each list or object
 * field to the adapter one level down, so control descends the nesting and the built objects come
 * back up. Table cells are polymorphic: CellAdapter picks one of three fromJson builders by a type
 * name string, and any unrecognised name yields an OtherCell. Writing with b walks the same tree,
 * emitting keys with the same names and in the same order as the matching RESPONSE_KEYS list. No
 * object here keeps mutable state; all working values are locals of one call.
 */
package com.raltevo.android.vhbuildertools.productdetails

import com.raltevo.android.vhbuildertools.json.f
import com.raltevo.android.vhbuildertools.json.g
import com.raltevo.android.vhbuildertools.n3.q
import com.raltevo.android.vhbuildertools.sh.c
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuideCell
import com.raltevo.android.vhbuildertools.sizeguides.SizeGuidesQuery
import com.raltevo.android.vhbuildertools.wa.a
import com.raltevo.android.vhbuildertools.wa.b0
import com.raltevo.android.vhbuildertools.wa.j

public object SizeGuidesAdapter : a<SizeGuidesQuery.Data> {
    /**
     * Field names this adapter accepts; the number matched in the when below is a position in this
     * list, so 0 means sizeGuides, and reordering the list without renumbering the branches would
     * send values to the wrong field.
     */
    val RESPONSE_KEYS: List<String> = listOf("sizeGuides")
    /**
     * Reads the root object: loops until the when meets an index outside its branches, then builds
     * Data from the one field collected.
     */
    override fun a(reader: f, customScalarAdapters: b0): SizeGuidesQuery.Data {
        var sizeGuides: SizeGuidesQuery.Data.SizeGuides? = null
        while (true) {
            when (reader.f1(RESPONSE_KEYS)) {
                // Should sizeGuides match twice, the second assignment replaces the first; the
                // same last-one-wins rule holds for every field in the loops below.
                0 -> sizeGuides = j.c(GroupListAdapter).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // sizeGuides is still null here only if its key never matched; the elvis then passes the
        // reader and the key name to q.D, whose result takes the field's place.
        return SizeGuidesQuery.Data(
            sizeGuides = sizeGuides ?: q.D(reader, "sizeGuides")
        )
    }

    /**
     * Writes the root as a single sizeGuides entry, naming the key before handing the value to the
     * same GroupListAdapter chain that a reads it with.
     */
    override fun b(writer: g, customScalarAdapters: b0, value: SizeGuidesQuery.Data) {
        writer.u1("sizeGuides")
        j.c(GroupListAdapter).b(writer, customScalarAdapters, value.sizeGuides)
    }

    /**
     * Builds SizeGuidesQuery.Data.SizeGuides, the container holding __typename and the groups
     * list; it is the second level of the tree.
     */
    object GroupListAdapter : a<SizeGuidesQuery.Data.SizeGuides> {
        val RESPONSE_KEYS: List<String> = listOf(
            "__typename",
            "groups"
        )

        /**
         * Collects __typename and groups in whatever order they arrive and requires both once the
         * loop ends.
         */
        override fun a(reader: f, customScalarAdapters: b0): SizeGuidesQuery.Data.SizeGuides {
            var __typename: String? = null
            var groups: List<SizeGuidesQuery.Data.SizeGuides.Group>? = null
            while (true) {
                when (reader.f1(RESPONSE_KEYS)) {
                    0 -> __typename = j.a.a(reader, customScalarAdapters)
                    // Each element of groups is decoded by GroupAdapter; this adapter chain must
                    // match the one used in b so both directions agree on the list's shape.
                    1 -> groups = j.a(j.c(GroupAdapter)).a(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SizeGuidesQuery.Data.SizeGuides(
                __typename = __typename ?: q.D(reader, "__typename"),
                groups = groups ?: q.D(reader, "groups")
            )
        }

        /**
         * Emits __typename then groups, the order of RESPONSE_KEYS; list fields go through d on
         * the composed adapter, where single values use b.
         */
        override fun b(writer: g, customScalarAdapters: b0, value: SizeGuidesQuery.Data.SizeGuides) {
            writer.u1("__typename")
            j.a.b(writer, customScalarAdapters, value.__typename)
            writer.u1("groups")
            j.a(j.c(GroupAdapter)).d(writer, customScalarAdapters, value.groups)
        }

        /**
         * Builds one Group: its name, its categories and the isDefault flag.
         */
        object GroupAdapter : a<SizeGuidesQuery.Data.SizeGuides.Group> {
            val RESPONSE_KEYS: List<String> = listOf(
                "__typename",
                "name",
                "categories",
                "isDefault"
            )

            /**
             * All four fields are required; a Group missing any of them, isDefault included,
             * reaches q.D for that key rather than getting a default such as false.
             */
            override fun a(reader: f, customScalarAdapters: b0): SizeGuidesQuery.Data.SizeGuides.Group {
                var __typename: String? = null
                var name: String? = null
                var categories: List<SizeGuidesQuery.Data.SizeGuides.Group.Category>? = null
                var isDefault: Boolean? = null
                while (true) {
                    when (reader.f1(RESPONSE_KEYS)) {
                        0 -> __typename = j.a.a(reader, customScalarAdapters)
                        1 -> name = j.a.a(reader, customScalarAdapters)
                        2 -> categories = j.a(j.c(SizeGuideAdapter)).a(reader, customScalarAdapters)
                        // isDefault is the only Boolean field in this file; it is read through j.b
                        // instead of the j.a used for required strings, and b writes it back
                        // through j.b too.
                        3 -> isDefault = j.b.a(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return SizeGuidesQuery.Data.SizeGuides.Group(
                    __typename = __typename ?: q.D(reader, "__typename"),
                    name = name ?: q.D(reader, "name"),
                    categories = categories ?: q.D(reader, "categories"),
                    isDefault = isDefault ?: q.D(reader, "isDefault")
                )
            }

            /**
             * Writes the four Group fields in RESPONSE_KEYS order, each category through
             * SizeGuideAdapter.
             */
            override fun b(
                writer: g,
                customScalarAdapters: b0,
                value: SizeGuidesQuery.Data.SizeGuides.Group
            ) {
                writer.u1("__typename")
                j.a.b(writer, customScalarAdapters, value.__typename)
                writer.u1("name")
                j.a.b(writer, customScalarAdapters, value.name)
                writer.u1("categories")
                j.a(j.c(SizeGuideAdapter)).d(writer, customScalarAdapters, value.categories)
                writer.u1("isDefault")
                j.b.b(writer, customScalarAdapters, value.isDefault)
            }

            /**
             * Builds a Category: a named bucket whose sizeGuides list is decoded one entry at a
             * time by SizeGuideTableAdapter.
             */
            object SizeGuideAdapter : a<SizeGuidesQuery.Data.SizeGuides.Group.Category> {
                val RESPONSE_KEYS: List<String> = listOf(
                    "__typename",
                    "name",
                    "sizeGuides"
                )

                /**
                 * Same loop pattern as GroupAdapter; all three fields are required and a repeated
                 * key keeps its last value.
                 */
                override fun a(reader: f, customScalarAdapters: b0): SizeGuidesQuery.Data.SizeGuides.Group.Category {
                    var __typename: String? = null
                    var name: String? = null
                    var sizeGuides: List<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide>? = null
                    while (true) {
                        when (reader.f1(RESPONSE_KEYS)) {
                            0 -> __typename = j.a.a(reader, customScalarAdapters)
                            1 -> name = j.a.a(reader, customScalarAdapters)
                            // This sizeGuides is a list of SizeGuide objects, distinct from the
                            // root-level sizeGuides key, which holds the group container.
                            2 -> sizeGuides = j.a(j.c(SizeGuideTableAdapter)).a(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return SizeGuidesQuery.Data.SizeGuides.Group.Category(
                        __typename = __typename ?: q.D(reader, "__typename"),
                        name = name ?: q.D(reader, "name"),
                        sizeGuides = sizeGuides ?: q.D(reader, "sizeGuides")

                    )
                }

                /**
                 * Writes __typename, name and the sizeGuides list in that order, using the same
                 * chain as the read side.
                 */
                override fun b(
                    writer: g,
                    customScalarAdapters: b0,
                    value: SizeGuidesQuery.Data.SizeGuides.Group.Category
                ) {
                    writer.u1("__typename")
                    j.a.b(writer, customScalarAdapters, value.__typename)
                    writer.u1("name")
                    j.a.b(writer, customScalarAdapters, value.name)
                    writer.u1("sizeGuides")
                    j.a(j.c(SizeGuideTableAdapter)).d(writer, customScalarAdapters, value.sizeGuides)
                }

                /**
                 * Builds one SizeGuide: its id, name and brand, plus its filters and its tables.
                 */
                object SizeGuideTableAdapter : a<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide> {
                    /**
                     * Six keys; indices 0 to 5 in the when below follow this order exactly.
                     */
                    val RESPONSE_KEYS: List<String> = listOf(
                        "__typename",
                        "id",
                        "name",
                        "brand",
                        "filters",
                        "tables"
                    )

                    /**
                     * Five of the six fields are required; brand alone may be absent and is then
                     * kept as null.
                     */
                    override fun a(
                        reader: f,
                        customScalarAdapters: b0
                    ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide {
                        var __typename: String? = null
                        var id: String? = null
                        var name: String? = null
                        var brand: String? = null
                        var filters: List<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter>? = null
                        var tables: List<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table>? = null
                        while (true) {
                            when (reader.f1(RESPONSE_KEYS)) {
                                0 -> __typename = j.a.a(reader, customScalarAdapters)
                                1 -> id = j.a.a(reader, customScalarAdapters)
                                2 -> name = j.a.a(reader, customScalarAdapters)
                                // brand is read through j.d, the reader used in this file for
                                // nullable strings such as label, filterId and optionId on
                                // Filter.Option.
                                3 -> brand = j.d.a(reader, customScalarAdapters)
                                4 -> filters = j.a(j.c(FilterAdapter)).a(reader, customScalarAdapters)
                                5 -> tables = j.a(j.c(SizeGuideRowAdapter)).a(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // brand bypasses the elvis check, so a guide without a brand still builds;
                        // each other field sends a missing key to q.D.
                        return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide(
                            __typename = __typename ?: q.D(reader, "__typename"),
                            id = id ?: q.D(reader, "id"),
                            name = name ?: q.D(reader, "name"),
                            brand = brand,
                            filters = filters ?: q.D(reader, "filters"),
                            tables = tables ?: q.D(reader, "tables")
                        )
                    }

                    /**
                     * Mirrors a: writes all six keys, naming brand even when its value is null,
                     * with j.d for brand and list chains for filters and tables.
                     */
                    override fun b(
                        writer: g,
                        customScalarAdapters: b0,
                        value: SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide
                    ) {
                        writer.u1("__typename")
                        j.a.b(writer, customScalarAdapters, value.__typename)
                        writer.u1("id")
                        j.a.b(writer, customScalarAdapters, value.id)
                        writer.u1("name")
                        j.a.b(writer, customScalarAdapters, value.name)
                        writer.u1("brand")
                        j.d.b(writer, customScalarAdapters, value.brand)
                        writer.u1("filters")
                        j.a(j.c(FilterAdapter)).d(writer, customScalarAdapters, value.filters)
                        writer.u1("tables")
                        j.a(j.c(SizeGuideRowAdapter)).d(writer, customScalarAdapters, value.tables)
                    }

                    /**
                     * Builds a Filter with id, name and its options; unlike the levels above, no
                     * __typename is requested or stored.
                     */
                    object FilterAdapter : a<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter> {
                        val RESPONSE_KEYS: List<String> = listOf(
                            "id",
                            "name",
                            "options"
                        )

                        /**
                         * Requires id, name and options; an empty options list is accepted as is,
                         * since only a variable left null reaches q.D.
                         */
                        override fun a(
                            reader: f,
                            customScalarAdapters: b0
                        ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter {
                            var id: String? = null
                            var name: String? = null
                            var options: List<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter.Option>? = null
                            while (true) {
                                when (reader.f1(RESPONSE_KEYS)) {
                                    0 -> id = j.a.a(reader, customScalarAdapters)
                                    1 -> name = j.a.a(reader, customScalarAdapters)
                                    // Options are decoded by FilterOptionAdapter, one per element.
                                    2 -> options = j.a(j.c(FilterOptionAdapter)).a(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter(
                                id = id ?: q.D(reader, "id"),
                                name = name ?: q.D(reader, "name"),
                                options = options ?: q.D(reader, "options")
                            )
                        }

                        /**
                         * Writes id, name, then options, in key order.
                         */
                        override fun b(
                            writer: g,
                            customScalarAdapters: b0,
                            value: SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter
                        ) {
                            writer.u1("id")
                            j.a.b(writer, customScalarAdapters, value.id)
                            writer.u1("name")
                            j.a.b(writer, customScalarAdapters, value.name)
                            writer.u1("options")
                            j.a(j.c(FilterOptionAdapter)).d(writer, customScalarAdapters, value.options)
                        }

                        /**
                         * Builds one option of a filter; id and name are required strings, while
                         * label, filterId and optionId are nullable.
                         */
                        object FilterOptionAdapter : a<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter.Option> {
                            val RESPONSE_KEYS: List<String> = listOf(
                                "id",
                                "name",
                                "label",
                                "filterId",
                                "optionId"
                            )

                            /**
                             * Requires only id and name; the other three pass through as null when
                             * their keys never match.
                             */
                            override fun a(
                                reader: f,
                                customScalarAdapters: b0
                            ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter.Option {
                                var id: String? = null
                                var name: String? = null
                                var label: String? = null
                                var filterId: String? = null
                                var optionId: String? = null
                                while (true) {
                                    when (reader.f1(RESPONSE_KEYS)) {
                                        0 -> id = j.a.a(reader, customScalarAdapters)
                                        1 -> name = j.a.a(reader, customScalarAdapters)
                                        // label, filterId and optionId use j.d, like brand, and
                                        // have no fallback after the loop.
                                        2 -> label = j.d.a(reader, customScalarAdapters)
                                        3 -> filterId = j.d.a(reader, customScalarAdapters)
                                        4 -> optionId = j.d.a(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter.Option(
                                    id = id ?: q.D(reader, "id"),
                                    name = name ?: q.D(reader, "name"),
                                    label = label,
                                    filterId = filterId,
                                    optionId = optionId
                                )
                            }

                            /**
                             * Writes all five keys even when the nullable ones are null, in
                             * RESPONSE_KEYS order.
                             */
                            override fun b(
                                writer: g,
                                customScalarAdapters: b0,
                                value: SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Filter.Option
                            ) {
                                writer.u1("id")
                                j.a.b(writer, customScalarAdapters, value.id)
                                writer.u1("name")
                                j.a.b(writer, customScalarAdapters, value.name)
                                writer.u1("label")
                                j.d.b(writer, customScalarAdapters, value.label)
                                writer.u1("filterId")
                                j.d.b(writer, customScalarAdapters, value.filterId)
                                writer.u1("optionId")
                                j.d.b(writer, customScalarAdapters, value.optionId)
                            }
                        }
                    }

                    /**
                     * Builds a whole Table: a name plus a two-level grid of cells.
                     */
                    object SizeGuideRowAdapter : a<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table> {
                        /**
                         * Two keys: 0 is name, 1 is cells.
                         */
                        val RESPONSE_KEYS: List<String> = listOf("name", "cells")

                        /**
                         * Reads the table name and its grid; both must be present.
                         */
                        override fun a(
                            reader: f,
                            customScalarAdapters: b0
                        ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table {
                            var name: String? = null
                            var cells: List<List<SizeGuideCell>>? = null
                            while (true) {
                                when (reader.f1(RESPONSE_KEYS)) {
                                    0 -> name = j.a.a(reader, customScalarAdapters)
                                    // cells is a List of rows, each a List of SizeGuideCell, so
                                    // its chain has one more j.a than the single-level list
                                    // fields; a grid such as [[a, b, c], [d, e, f]] becomes two
                                    // inner lists of three cells each, every cell going through
                                    // CellAdapter.
                                    1 -> cells = j.a(j.a(j.c(CellAdapter))).a(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table(
                                name = name ?: q.D(reader, "name"),
                                cells = cells ?: q.D(reader, "cells")
                            )
                        }

                        /**
                         * Writes name then the grid through the same nested chain used for
                         * reading.
                         */
                        override fun b(
                            writer: g,
                            customScalarAdapters: b0,
                            value: SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table
                        ) {
                            writer.u1("name")
                            j.a.b(writer, customScalarAdapters, value.name)
                            writer.u1("cells")
                            j.a(j.a(j.c(CellAdapter))).d(writer, customScalarAdapters, value.cells)
                        }

                        /**
                         * Reads and writes one polymorphic SizeGuideCell; it has no RESPONSE_KEYS
                         * of its own because each variant's keys live in the matching Keys object
                         * below.
                         */
                        object CellAdapter : a<SizeGuideCell> {

                            // Picks the cell type from the __typename read ahead of the object's fields.
                            override fun a(reader: f, customScalarAdapters: b0): SizeGuideCell {
                                // _name is the type name that selects the builder; it is also
                                // handed to that builder as typename so the built cell can store
                                // it.
                                val _name = c.L(reader)
                                // For a name of "DynamicValueSizeGuideCell" reading continues in
                                // DynamicCellKeys.fromJson and yields a DynamicValueSizeGuideCell;
                                // a name such as "RangeCell" matches neither string and yields an
                                // OtherCell seeded with "RangeCell".
                                return when (_name) {
                                    "FixedValueSizeGuideCell" -> {
                                        FixedCellKeys.fromJson(reader, customScalarAdapters, _name)
                                    }
                                    "DynamicValueSizeGuideCell" -> {
                                        DynamicCellKeys.fromJson(reader, customScalarAdapters, _name)
                                    }
                                    else -> {
                                        DefaultCellKeys.fromJson(reader, customScalarAdapters, _name)
                                    }
                                }
                            }
                            /**
                             * Writes a cell by its runtime type, emitting __typename first and
                             * then only the fields that variant has.
                             */
                            override fun b(writer: g, customScalarAdapters: b0, value: SizeGuideCell) {
                                when (value) {
                                    is SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.FixedValueSizeGuideCell -> {
                                        writer.u1("__typename")
                                        j.a.b(writer, customScalarAdapters, value.__typename)
                                        writer.u1("value")
                                        j.a.b(writer, customScalarAdapters, value.value)
                                    }
                                    is SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell -> {
                                        writer.u1("__typename")
                                        j.a.b(writer, customScalarAdapters, value.__typename)
                                        writer.u1("values")
                                        // The values list is written with the adapter nested
                                        // inside DynamicCellKeys, the same one
                                        // DynamicCellKeys.fromJson reads it with.
                                        j.a(j.c(DynamicCellKeys.DynamicCellOptionsAdapter)).d(writer, customScalarAdapters, value.values)
                                    }
                                    is SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.OtherCell -> {
                                        // OtherCell carries nothing beyond its type name, so
                                        // nothing else is written for it.
                                        writer.u1("__typename")
                                        j.a.b(writer, customScalarAdapters, value.__typename)
                                    }
                                }
                            }
                        }

                        /**
                         * Reader for cell type names that match neither known variant.
                         */
                        object DefaultCellKeys {
                            val RESPONSE_KEYS: List<String> = listOf(
                                "__typename",
                            )
                            /**
                             * Accepts only __typename; any other index ends the loop, and the
                             * result holds just the name.
                             */
                            fun fromJson(
                                reader: f,
                                customScalarAdapters: b0,
                                typename: String
                            ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.OtherCell {
                                // Seeded with the name used for dispatch, so the cell keeps it
                                // even if the loop never assigns __typename; a __typename key read
                                // here would replace it.
                                var __typename: String? = typename
                                while (true) {
                                    when (reader.f1(RESPONSE_KEYS)) {
                                        0 -> __typename = j.a.a(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }
                                return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.OtherCell(
                                    __typename = __typename ?: q.D(reader, "__typename")
                                )
                            }
                        }

                        /**
                         * Reader for cells holding a single fixed text value.
                         */
                        object FixedCellKeys {
                            val RESPONSE_KEYS: List<String> = listOf(
                                "__typename",
                                "value"
                            )

                            /**
                             * Reads __typename and value; value is required.
                             */
                            fun fromJson(
                                reader: f,
                                customScalarAdapters: b0,
                                typename: String
                            ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.FixedValueSizeGuideCell {
                                // Seeded from the dispatch name, as in DefaultCellKeys.fromJson.
                                var __typename: String? = typename
                                var value: String? = null
                                while (true) {
                                    when (reader.f1(RESPONSE_KEYS)) {
                                        0 -> __typename = j.a.a(reader, customScalarAdapters)
                                        1 -> value = j.a.a(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                // With name "FixedValueSizeGuideCell" and a value key holding "M",
                                // the result is FixedValueSizeGuideCell(__typename =
                                // "FixedValueSizeGuideCell", value = "M"); with no value key,
                                // value goes to q.D.
                                return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.FixedValueSizeGuideCell(
                                    __typename = __typename ?: q.D(reader, "__typename"),
                                    value = value ?: q.D(reader, "value")
                                )
                            }
                        }

                        /**
                         * Reader for cells whose content is a list of values, each carrying filter
                         * option pairs; it also hosts the adapter CellAdapter.b uses to write that
                         * list.
                         */
                        object DynamicCellKeys {
                            val RESPONSE_KEYS: List<String> = listOf(
                                "__typename",
                                "values"
                            )

                            /**
                             * Same seeding and loop as FixedCellKeys.fromJson, with a list field
                             * in place of the single string.
                             */
                            fun fromJson(
                                reader: f,
                                customScalarAdapters: b0,
                                typename: String
                            ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell {
                                var __typename: String? = typename
                                var values: List<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value>? = null
                                while (true) {
                                    when (reader.f1(RESPONSE_KEYS)) {
                                        0 -> __typename = j.a.a(reader, customScalarAdapters)
                                        // Each element of values is decoded by
                                        // DynamicCellOptionsAdapter; an empty list is kept, and
                                        // only an absent key goes to q.D.
                                        1 -> values = j.a(j.c(DynamicCellOptionsAdapter)).a(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell(
                                    __typename = __typename ?: q.D(reader, "__typename"),
                                    values = values ?: q.D(reader, "values")
                                )
                            }

                            /**
                             * Builds one Value of a dynamic cell: a name and a list of
                             * filterId/optionId pairs.
                             */
                            object DynamicCellOptionsAdapter : a<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value> {
                                val RESPONSE_KEYS: List<String> = listOf(
                                    "name",
                                    "filterOptions"
                                )

                                /**
                                 * Requires both name and filterOptions; a repeated key keeps its
                                 * last value.
                                 */
                                override fun a(
                                    reader: f,
                                    customScalarAdapters: b0
                                ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value {
                                    var name: String? = null
                                    var filterOptions: List<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value.FilterOption>? = null
                                    while (true) {
                                        when (reader.f1(RESPONSE_KEYS)) {
                                            0 -> name = j.a.a(reader, customScalarAdapters)
                                            // Pairs are decoded by FilterOptionIdAdapter, one per
                                            // element.
                                            1 -> filterOptions = j.a(j.c(FilterOptionIdAdapter)).a(reader, customScalarAdapters)
                                            else -> break
                                        }
                                    }

                                    return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value(
                                        name = name ?: q.D(reader, "name"),
                                        filterOptions = filterOptions ?: q.D(reader, "filterOptions")
                                    )
                                }

                                /**
                                 * Writes name then filterOptions, in key order.
                                 */
                                override fun b(
                                    writer: g,
                                    customScalarAdapters: b0,
                                    value: SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value
                                ) {
                                    writer.u1("name")
                                    j.a.b(writer, customScalarAdapters, value.name)
                                    writer.u1("filterOptions")
                                    j.a(j.c(FilterOptionIdAdapter)).d(writer, customScalarAdapters, value.filterOptions)
                                }

                                /**
                                 * Builds one FilterOption holding a filterId and an optionId as
                                 * strings.
                                 */
                                object FilterOptionIdAdapter : a<SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value.FilterOption> {
                                    val RESPONSE_KEYS: List<String> = listOf(
                                        "filterId",
                                        "optionId"
                                    )

                                    /**
                                     * Both ids are required here.
                                     */
                                    override fun a(
                                        reader: f,
                                        customScalarAdapters: b0
                                    ): SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value.FilterOption {
                                        var filterId: String? = null
                                        var optionId: String? = null
                                        while (true) {
                                            when (reader.f1(RESPONSE_KEYS)) {
                                                // Unlike the filterId and optionId of Filter.Option,
                                                // which may stay null, these two are read through
                                                // j.a, and a missing one goes to q.D.
                                                0 -> filterId = j.a.a(reader, customScalarAdapters)
                                                1 -> optionId = j.a.a(reader, customScalarAdapters)
                                                else -> break
                                            }
                                        }

                                        return SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value.FilterOption(
                                            filterId = filterId ?: q.D(reader, "filterId"),
                                            optionId = optionId ?: q.D(reader, "optionId")
                                        )
                                    }

                                    /**
                                     * Writes filterId then optionId, matching the read order.
                                     */
                                    override fun b(
                                        writer: g,
                                        customScalarAdapters: b0,
                                        value: SizeGuidesQuery.Data.SizeGuides.Group.Category.SizeGuide.Table.DynamicValueSizeGuideCell.Value.FilterOption
                                    ) {
                                        writer.u1("filterId")
                                        j.a.b(writer, customScalarAdapters, value.filterId)
                                        writer.u1("optionId")
                                        j.a.b(writer, customScalarAdapters, value.optionId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
