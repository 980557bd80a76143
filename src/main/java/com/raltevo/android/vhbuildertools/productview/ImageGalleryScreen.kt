package com.raltevo.android.vhbuildertools.productview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.qa0.AsyncImage
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * The product's images, one a page, opening at startIndex. Closing goes back with reopenBottomSheet,
 * so the page knows whether to show the sheet the gallery was opened from again.
 */
@Composable
fun ImageGalleryScreen(
    images: ArrayList<String>,
    startIndex: Int,
    reopenBottomSheet: Boolean,
    navigator: ResultBackNavigator<Boolean>,
) {
    val pagerState = rememberPagerState(initialPage = startIndex) { images.size }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = { navigator.navigateBack(reopenBottomSheet) }) { Text("×") }
        HorizontalPager(pagerState, Modifier.fillMaxWidth()) { page ->
            AsyncImage(images[page], "", Modifier.fillMaxWidth())
        }
        Text("${pagerState.currentPage + 1} / ${images.size}")
    }
}
