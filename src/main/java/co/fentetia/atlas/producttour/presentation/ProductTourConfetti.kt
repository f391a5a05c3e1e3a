/*
 * Shows an animated confetti image over the full width and 30% of the height, but only while the
 * pager is on its first page, and nothing at all when there is no pager state. In preview mode it
 * draws a half-transparent gray box of the same size instead. Otherwise it builds an image loader
 * whose decoder depends on the OS level and loads the raw animation resource through an async
 * image, cropped to fill.
 */
package co.fentetia.atlas.producttour.presentation

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.ImageRequest
import mx.com.tala.R

@Composable
internal fun ProductTourConfetti(pagerState: PagerState?, modifier: Modifier = Modifier) {
    if (pagerState == null) return
    // Reading currentPage during composition makes this recompose on page changes, so the confetti
    // goes away once the user leaves page 0.
    if (pagerState.currentPage != 0) return

    // Previews cannot play the animation, so a translucent placeholder takes its place
    if (LocalInspectionMode.current) {
        Box(
            modifier = modifier
                .background(Color.Gray.copy(alpha = 0.5f), RectangleShape)
                .fillMaxWidth(1f)
                .fillMaxHeight(0.3f)
        ) {}
        return
    }

    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // Android P (API 28) and later decode the animation with the platform animated image
            // decoder, and older devices fall back to the GIF decoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(AnimatedImageDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()
    val request = ImageRequest.Builder(context)
        .data(R.raw.anim_tala_confetti)
        .build()
    AsyncImage(
        model = request,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier.fillMaxWidth(1f).fillMaxHeight(0.3f),
        contentScale = ContentScale.Crop
    )
}
