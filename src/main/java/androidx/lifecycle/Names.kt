package androidx.lifecycle

typealias i = HasDefaultViewModelProviderFactory
