package co.fentetia.m3.theme.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Vertical main axis arrangement where the children are stacked from the top and the last child is bottom anchored
// as long as the children fit in the bounds of the container; when they overflow, the children are simply stacked.
class BottomOrScrollArrangement(
    override val spacing: Dp = 0.dp
) : Arrangement.Vertical {

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        var requiredSize = 0
        // Spacing is truncated to whole pixels.
        val spacingPx = spacing.toPx().toInt()
        sizes.forEachIndexed { index, size ->
            outPositions[index] = requiredSize
            requiredSize += size
            // No spacing follows the last child, so requiredSize ends at its bottom edge.
            if (index != sizes.lastIndex) {
                requiredSize += spacingPx
            }
        }

        // Subtracting spacingPx lets content overflow by up to one spacing and still anchor.
        // Example: totalSize 500, sizes [100, 50], spacing 8px gives positions [0, 108]; 150 <
        // 500, so the last child moves to 450.
        if (sizes.isNotEmpty() && requiredSize - spacingPx < totalSize) {
            outPositions[outPositions.lastIndex] = totalSize - sizes.last()
        }
    }
}
