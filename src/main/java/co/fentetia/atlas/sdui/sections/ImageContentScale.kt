package co.fentetia.atlas.sdui.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale

/**
 * Each constant maps to the Compose ContentScale of the same name.
 */
enum class ImageContentScale {
    Crop,
    Fit,
    FillHeight,
    FillWidth,
    Inside,
    FillBounds,
    None;

    @Composable
    fun toComposeScale(): ContentScale {
        // Keyed on this constant, so a new scale is computed when the value at a call site changes.
        return remember(this) {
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
}
