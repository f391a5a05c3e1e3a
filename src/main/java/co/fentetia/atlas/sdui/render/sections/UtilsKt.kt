/*
 * Builds a Coil image request inside a composable and keeps it across recompositions until the
 * image string or the precision flag changes.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.Precision

@Composable
fun rememberAsyncImageRequest(
    image: String,
    isExactPrecision: Boolean = false,
): ImageRequest {
    val context = LocalContext.current

    return remember(image, isExactPrecision) {
        // Hardware bitmaps are turned off for every request. Exact precision is set only when
        // asked for, and otherwise the builder's default stays.
        ImageRequest
            .Builder(context)
            .data(image)
            .allowHardware(false)
            .apply {
                if (isExactPrecision) {
                    this.precision(Precision.EXACT)
                }
            }.build()
    }
}
