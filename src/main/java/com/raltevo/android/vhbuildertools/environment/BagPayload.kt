package com.raltevo.android.vhbuildertools.environment

/**
 * The server environment the app talks to.
 */
enum class BagPayload {
    QA,
    PREPROD,
    PRODUCTION
}
