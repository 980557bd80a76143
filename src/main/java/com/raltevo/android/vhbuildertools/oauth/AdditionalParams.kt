/*
 * Checks a map of extra request parameters before they reach AppAuth and returns them with
 * non-null values.
 */
package com.raltevo.android.vhbuildertools.oauth

/** AppAuth's check of a request's additional parameters. */
object AdditionalParams {
    /**
     * A null map gives an empty map. Any key found in builtIn makes the whole call fail.
     */
    fun check(params: Map<String, String?>?, builtIn: Set<String>): Map<String, String> {
        if (params == null) return emptyMap()
        // Keys come from a map, so no key appears twice in the result.
        return params.entries.associate { (key, value) ->
            Preconditions.checkNotNull(key, "additional parameter keys cannot be null")
            // A null key or value, which only a map from Java could hold, makes AppAuth's
            // checkNotNull throw.
            Preconditions.checkNotNull(value, "additional parameter values cannot be null")
            // For example, a key of "prompt" with BUILT_IN_PARAMS throws an
            // IllegalArgumentException. That parameter has to be set with the builder's own setter
            // instead.
            Preconditions.checkArgument(key !in builtIn, "Parameter %s is directly supported via the authorization request builder, use the builder method instead", key)
            // The value cannot be null here, because it passed the check above.
            key to value!!
        }
    }
}
