package androidx.navigation

// Navigation's back-stack entry and destination under the compiled names the app's helpers use.
typealias c = NavBackStackEntry
typealias l = NavDestination
