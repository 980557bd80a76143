package androidx.navigation

// NavType under the name the lambda tables use for its built-in types.
typealias s = NavType<*>
