package com.raltevo.android.vhbuildertools.cache

/**
 * The Apollo SQL cache's record queries by key, as R8 merged their binders into ActionHandler
 * (the library keeps these classes private).
 */
class CacheQueries {
    class SingleKeyQuery(val key: String)

    class MultiKeyQuery(val keys: Collection<String>)
}
