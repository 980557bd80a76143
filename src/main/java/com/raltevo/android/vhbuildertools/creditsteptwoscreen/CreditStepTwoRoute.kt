package com.raltevo.android.vhbuildertools.creditsteptwoscreen

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationStepTwoScreenDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditStepTwoScreen
import com.raltevo.android.vhbuildertools.creditapplication.CreditStepViewModel
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.compose

/** Step two's screen over the args of its back-stack entry. */
fun CreditStepTwoRoute(backStackEntry: NavBackStackEntry, modifier: Modifier?, viewModel: CreditStepViewModel, composer: Composer, changed: Int) =
    composer.compose { CreditStepTwoScreen(CreditApplicationStepTwoScreenDestination.argsFrom(backStackEntry.arguments ?: Bundle()), viewModel) }
