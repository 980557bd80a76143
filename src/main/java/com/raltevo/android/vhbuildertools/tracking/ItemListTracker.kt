/*
 * Gives RecyclerView's ListAdapter, with any item and holder types, the name ItemListTracker.
 */
package com.raltevo.android.vhbuildertools.tracking

typealias ItemListTracker = androidx.recyclerview.widget.ListAdapter<*, *>
