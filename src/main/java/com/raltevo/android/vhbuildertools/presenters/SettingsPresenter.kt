package com.raltevo.android.vhbuildertools.presenters

/** Hands out the HTTP call factory the app's GraphQL client uses, made on first use. */
class SettingsPresenter(val callFactoryProvider: () -> Any)
