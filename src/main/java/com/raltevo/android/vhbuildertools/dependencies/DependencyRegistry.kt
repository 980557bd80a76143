package com.raltevo.android.vhbuildertools.dependencies

/** The providers registered for the graph's destinations, read when a destination is shown. */
class DependencyRegistry {
    val providers = mutableMapOf<Any, () -> Any>()
}

object Dependencies {
    fun register(registry: DependencyRegistry, destination: Any, provider: () -> Any) {
        registry.providers[destination] = provider
    }
}
