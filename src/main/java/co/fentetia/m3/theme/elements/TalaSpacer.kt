package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import co.fentetia.m3.theme.spacerDimensions

// The layout Spacer is called by its full name, since the member Spacer would shadow it.
object TalaSpacer {

    /**
     * Each spacer takes its size from spacerDimensions. size sets both width and height, so the
     * same spacer works in a Row or a Column.
     */
    @Composable
    fun Spacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.size(spacerDimensions.regular))
    }

    /** The regular spacer under the name that the slider and the screens call. */
    @Composable
    fun Default(modifier: Modifier = Modifier) = Spacer(modifier)

    /** [VerticalSpacer] and [HorizontalSpacer] under the names that the document upload screens call. */
    @Composable
    fun Vertical(modifier: Modifier = Modifier) = VerticalSpacer(modifier)

    @Composable
    fun Horizontal(modifier: Modifier = Modifier) = HorizontalSpacer(modifier)

    /** The regular spacer between two stacked buttons, as the document upload options call it. */
    @Composable
    fun ButtonSpacer(modifier: Modifier = Modifier) = VerticalSpacer(modifier)

    @Composable
    fun VerticalSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(
            modifier = modifier
                .size(spacerDimensions.vertical)
        )
    }

    @Composable
    fun HorizontalSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(
            modifier = modifier
                .size(spacerDimensions.horizontal)
        )
    }

    @Composable
    fun LargeSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(
            modifier = modifier
                .size(spacerDimensions.large)
        )
    }

    @Composable
    fun MediumSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(
            modifier = modifier
                .size(spacerDimensions.large)
        )
    }

    @Composable
    fun WidthSpacer(modifier: Modifier = Modifier) {
        // The caller's modifier is applied before the fixed size.
        androidx.compose.foundation.layout.Spacer(
            modifier = modifier
                .size(spacerDimensions.width)
        )
    }

    @Composable
    fun ExtraSmallSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.size(spacerDimensions.extraSmall))
    }

    @Composable
    fun SmallSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.size(spacerDimensions.small))
    }

    @Composable
    fun XLargeSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.size(spacerDimensions.extraLarge))
    }

    @Composable
    fun TinySpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(
            modifier = modifier.size(spacerDimensions.tiny)
        )
    }

    @Composable
    fun VerticalLarge(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.size(spacerDimensions.large))
    }

    @Composable
    fun VerticalSmall(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.size(spacerDimensions.small))
    }

    /** A spacer of the given height. */
    @Composable
    fun HeightSpacer(height: Dp, modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.height(height))
    }

    /** The spacer that opens a section of a list. */
    @Composable
    fun TopSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.size(spacerDimensions.small))
    }

    /** The spacer that closes a section or a screen. */
    @Composable
    fun BottomSpacer(modifier: Modifier = Modifier) {
        androidx.compose.foundation.layout.Spacer(modifier = modifier.size(spacerDimensions.large))
    }
}
