package com.raltevo.android.vhbuildertools.creditstepthree

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationStepThreeScreenDestination
import com.raltevo.android.vhbuildertools.creditapplication.CreditStepThreeScreen
import com.raltevo.android.vhbuildertools.creditapplication.CreditStepViewModel
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.runtime.compose

/** Step three's screen over the args of its back-stack entry. */
fun CreditStepThreeRoute(backStackEntry: NavBackStackEntry, modifier: Modifier?, viewModel: CreditStepViewModel, composer: Composer, changed: Int) =
    composer.compose { CreditStepThreeScreen(CreditApplicationStepThreeScreenDestination.argsFrom(backStackEntry.arguments ?: Bundle()), viewModel) }
