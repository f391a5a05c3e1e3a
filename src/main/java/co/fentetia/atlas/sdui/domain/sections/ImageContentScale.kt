package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale

/**
 * Mirrors Compose ContentScale one to one; a new constant needs its own branch below, since the
 * when is exhaustive.
 */
enum class ImageContentScale {
    /**
     * Scales the image uniformly so that both dimensions fill the destination, cropping whatever
     * overflows.
     */
    Crop,
    // Scales the image uniformly such that the entire image
    // will fit in the destination both dimensions. Note that this may not fill the entire
    // destination.
    Fit,
    // Scales the image so that the height of the image will equal the height of
    // the destination.
    FillHeight,
    // Scales the image so that the width of the image will equal the width of
    // the destination.
    FillWidth,
    // Scales the image uniformly (maintain the image's aspect ratio)
    // so that both dimensions (width and height) of the image will be equal to or less
    // than the corresponding dimension of the destination.
    Inside,
    // Scale the image to fill the destination bounds. Note that this may not maintain
    // image's aspect ratio.
    FillBounds,
    // Do not scale the image.
    None;

    @Composable
    fun toComposeScale() =
        remember(this) {
            when (this) {
                Crop -> ContentScale.Crop
                Fit -> ContentScale.Fit
                FillHeight -> ContentScale.FillHeight
                FillWidth -> ContentScale.FillWidth
                Inside -> ContentScale.Inside
                FillBounds -> ContentScale.FillBounds
                None -> ContentScale.None
            }
        }
}
