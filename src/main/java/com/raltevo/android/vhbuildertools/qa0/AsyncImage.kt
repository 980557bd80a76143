/*
 * Loads an image from a URL with Coil inside a tinted box, showing a bundled fallback drawable
 * when loading fails and a spinner while it loads. AsyncImage builds the request and painter, then
 * passes the painter's error state to ErrorPlaceholder, which draws either the fallback or the
 * painter. Both share one remembered flag: ErrorPlaceholder writes it during composition and
 * AsyncImage reads it right after, so ErrorPlaceholder must compose first.
 */
package com.raltevo.android.vhbuildertools.qa0

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.raltevo.android.vhbuildertools.ia0.R

@Composable
fun ErrorPlaceholder(
    visibility: Boolean,
    errorVisible: MutableState<Boolean>,
    asyncImagePainter: AsyncImagePainter,
    contentDescription: String,
    contentScale: ContentScale,
    modifier: Modifier,
    alignment: Alignment,
) {
    if (visibility) {
        // The image's own flag: true while its error placeholder is shown, hides its loading
        // indicator.
        errorVisible.value = true

        // Show a placeholder image
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The fallback ignores contentScale, alignment and imageModifier and is drawn at its
            // own size, centred in a full-size Box.
            Image(
                painter = painterResource(id = R.drawable.image_not_found),
                contentDescription = contentDescription,
            )
        }
    } else {
        // Clearing the flag on every non-error composition lets the spinner appear again if a
        // later load is in progress.
        errorVisible.value = false
        // The painter is drawn in every non-error state, including loading, so the crossfade and
        // any request placeholder appear here.
        Image(
            painter = asyncImagePainter,
            contentDescription = contentDescription,
            modifier = modifier.fillMaxSize(),
            alignment = alignment,
            contentScale = contentScale,
        )
    }
}

@Composable
fun AsyncImage(
    url: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    backgroundColor: Color = Color(0x0A000000),
    alignment: Alignment = Alignment.Center,
) {
    val imageRequest = ImageRequest.Builder(
        LocalContext.current
    ).data(url)
        .size(Size.ORIGINAL)
        .placeholder(
            // Preview drawable only in inspection mode
            if (LocalInspectionMode.current) LocalContext.current.getDrawable(R.drawable.preview) else null
        )
        .crossfade(100)
        .build()

    val painter = rememberAsyncImagePainter(
        model = imageRequest, contentScale = contentScale
    )

    // The flag is kept across recompositions and starts false, so the spinner can show on the
    // first load.
    val errorVisible = remember { mutableStateOf(false) }

    Box(
        modifier = modifier.background(color = backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        ErrorPlaceholder(
            visibility = painter.state is AsyncImagePainter.State.Error,
            errorVisible = errorVisible,
            asyncImagePainter = painter,
            contentDescription = contentDescription,
            contentScale = contentScale,
            modifier = imageModifier,
            alignment = alignment
        )

        // The spinner is composed after ErrorPlaceholder, so it draws on top, centred by the Box.
        // It is skipped in inspection mode, where the request's preview drawable is used instead.
        if (painter.state is AsyncImagePainter.State.Loading && !errorVisible.value && !LocalInspectionMode.current) {
            CircularProgressIndicator()
        }
    }
}
