package com.raltevo.android.vhbuildertools.content

/** What a content page holds: its items, and what a call to action falls back to. */
sealed class PageContent {
    class Item(private val key: String, val title: String) : PageContent() {
        fun key() = key
    }

    class Fallback(val url: String) : PageContent()
}
