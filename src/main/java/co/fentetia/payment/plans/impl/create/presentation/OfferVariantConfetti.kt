/*
 * Plays a confetti animation from a raw resource, filling and cropping to the given bounds. It
 * builds a Coil ImageLoader whose decoder depends on the API level. In preview or inspection mode
 * it returns before building anything.
 */
package co.fentetia.payment.plans.impl.create.presentation

import android.os.Build

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode

import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.gif.repeatCount
import coil3.request.ImageRequest

import mx.com.tala.R

@Composable
fun OfferVariantConfetti(
    modifier: Modifier = Modifier,
) {
    val safeInspectionMode = LocalInspectionMode.current
    // Returning early keeps previews from creating an ImageLoader or decoding the raw animation.
    if (safeInspectionMode) return

    val context = LocalContext.current
    val imageLoader =
        ImageLoader
            .Builder(context)
            .components {
                // AnimatedImageDecoder needs API 28; older devices fall back to GifDecoder
                if (Build.VERSION.SDK_INT >= 28) {
                    add(AnimatedImageDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build()

    val imageRequest =
        ImageRequest
            .Builder(context)
            .data(R.raw.anim_tala_confetti)
            .repeatCount(0)
            .build()

    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
