/*
 * Draws a loading placeholder for the amounts list as a column of equal bars, one per repeat.
 * ComponentRectangle builds each bar as a rounded light-gray strip with a shimmer brush painted
 * over it.
 */
package co.fentetia.atlas.lps.presentation.offerselection.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.components.animation.createShimmerBrush
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme

@Composable
fun AmountsInformationPlaceholderComponent(
    modifier: Modifier = Modifier,
    repeat: Int = 4,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // With the default repeat of 4, this emits four 24dp bars separated by the large spacer;
        // zero or a negative count gives an empty range, so nothing is drawn.
        for (index in 0 until repeat) {
            ComponentRectangle(
                Modifier
                    .fillMaxWidth()
                    .height(24.dp),
            )
        }
    }
}

@Composable
fun ComponentRectangle(modifier: Modifier = Modifier) {
    // Clipping comes first, so both backgrounds are cut to the small rounded corners; the gray
    // base is drawn as a plain rectangle and only looks rounded because of that clip, and the
    // shimmer brush is painted last, over it.
    Spacer(
        modifier =
            modifier
                .clip(RoundedCornerShape(Dimensions.Radius.small))
                .background(
                    color = Color.LightGray,
                    shape = RectangleShape,
                ).fillMaxWidth()
                .background(createShimmerBrush(Palette.Bone.light)),
    )
}

@Preview
@Composable
private fun AmountsInformationPlaceholderComponentPreview() {
    // Preview with the default four bars at full width.
    TalaTheme {
        AmountsInformationPlaceholderComponent(modifier = Modifier.fillMaxWidth())
    }
}
