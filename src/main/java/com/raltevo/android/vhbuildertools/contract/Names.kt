/*
 * Names AndroidX's start-activity-for-result contract ResultContract within this package.
 */
package com.raltevo.android.vhbuildertools.contract

typealias ResultContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
