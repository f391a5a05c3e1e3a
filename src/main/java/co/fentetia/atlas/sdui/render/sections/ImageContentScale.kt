package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale

/**
 * Content scale mode for the Image composable.
 */
enum class ImageContentScale {
    Crop,       // Scale to fill, maintain aspect ratio, crop excess
    Fit,        // Scale to fit, maintain aspect ratio
    FillHeight, // Scale to fill height
    FillWidth,  // Scale to fill width
    Inside,     // Scale down only, never up
    FillBounds, // Stretch to fill bounds
    None; // No scaling

    /**
     * Needs composition because the mapping sits in remember. Each constant maps to the
     * ContentScale of the same name, and the exhaustive when fails to compile if a new constant
     * lacks a branch.
     */
    @Composable
    fun toComposeScale(): ContentScale = remember(this) {
        when (this) {
            Fit -> ContentScale.Fit
            Crop -> ContentScale.Crop
            FillBounds -> ContentScale.FillBounds
            FillHeight -> ContentScale.FillHeight
            FillWidth -> ContentScale.FillWidth
            Inside -> ContentScale.Inside
            None -> ContentScale.None
        }
    }
}
