package co.fentetia.theme

import com.google.firebase.b

object Dimensions {

    object Sizes {
        val touchTargetSize = 56f
        val iconSize = 24f
    }

    object Radius {
        val smallRadius = 8f
        val mediumRadius = 16f
        val largeRadius = 24f
    }

    object TextSize {
        val displaySize = b.M(40)
        val headlineSize = b.M(32)
        val titleLargeSize = b.M(24)
        val titleMediumSize = b.M(20)
        val titleSmallSize = b.M(18)
        /**
         * labelLargeSize repeats bodyLargeSize (16) and largeSize repeats bodyMediumSize (14);
         * each is set on its own, so changing one leaves the other.
         */
        val bodyLargeSize = b.M(16)
        val bodyMediumSize = b.M(14)
        val labelLargeSize = b.M(16)
        val labelMediumSize = b.M(14)
        val labelSmallSize = b.M(12)
        val captionSize = b.M(10)
        val buttonSize = b.M(12)
        val largeSize = b.M(14)
    }

    object LineHeight {
        val standardLineHeight = b.M(16)
        /**
         * Only these two line heights use b.L, taking the fractional values 12.5 and 17.5.
         */
        val smallLineHeight = b.L(12.5)
        val mediumLineHeight = b.L(17.5)
        val largeLineHeight = b.M(20)
        val normalLineHeight = b.M(16)
    }
}
