package com.raltevo.android.vhbuildertools.imagecache

/**
 * One instance for the whole app, reached through holder.
 */
class ImageCacheManager private constructor() {
    companion object holder {
        private val shared by lazy { ImageCacheManager() }

        fun getInstance(): ImageCacheManager = shared
    }
}
