/*
 * Holds fixed dp and sp design values in nested objects for sizes, corner radii, text sizes and
 * line heights. The theme's shapes and text styles read them directly, so changing a value changes
 * every shape or style that uses it.
 */
package co.fentetia.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Dimensions {

    object Sizes {
        val touchTargetSize = 56.dp
        val iconSize = 24.dp
    }

    object Radius {
        val smallRadius = 8.dp
        val mediumRadius = 16.dp
        val largeRadius = 24.dp
    }

    object TextSize {
        val displaySize = 40.sp
        val headlineSize = 32.sp
        val titleLargeSize = 24.sp
        val titleMediumSize = 20.sp
        val titleSmallSize = 18.sp
        val bodyLargeSize = 16.sp
        val bodyMediumSize = 14.sp
        val labelLargeSize = 16.sp
        val labelMediumSize = 14.sp
        val labelSmallSize = 12.sp
        val captionSize = 10.sp
        val buttonSize = 12.sp
        val largeSize = 14.sp
    }

    object LineHeight {
        val standardLineHeight = 16.sp
        /**
         * Only these two line heights take fractional values, 12.5 and 17.5.
         */
        val smallLineHeight = 12.5.sp
        val mediumLineHeight = 17.5.sp
        val largeLineHeight = 20.sp
        /**
         * Same value as standardLineHeight, 16.sp, but kept as a separate field.
         */
        val normalLineHeight = 16.sp
    }
}
