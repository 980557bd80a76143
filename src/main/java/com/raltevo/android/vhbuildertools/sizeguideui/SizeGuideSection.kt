package com.raltevo.android.vhbuildertools.sizeguideui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.k60.y
import com.raltevo.android.vhbuildertools.o1.composed
import com.raltevo.android.vhbuildertools.uiutil.SizeGuideScreen

/** The legacy size guide: the guide the size guide view model holds, with its tables. */
fun SizeGuideSection(modifier: Modifier?, viewModel: y, composer: Composer, changed: Int) = composed(composer, changed) {
    SizeGuideScreen(viewModel, {}, currentComposer, 0)
}
