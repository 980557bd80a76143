package com.raltevo.android.vhbuildertools.uiutil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import uk.co.ralvavio.nbrownapp.pdp.data.reviews.DisplayReviewResponse

/** The customer reviews section, as the legacy reviews sheet shows it. */
@Composable
fun ReviewsSection(displayReviewResponse: DisplayReviewResponse) = CustomerReviewsSection(displayReviewResponse, currentComposer, 0)
