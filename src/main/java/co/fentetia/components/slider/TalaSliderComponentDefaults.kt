package co.fentetia.components.slider

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes that [TalaSlider] draws its track and its thumb (a round knob with two grip bars) with.
 */
object TalaSliderComponentDefaults {
    val TrackHeight: Dp = 8.dp
    val ThumbSize: Dp = 28.dp
    val ThumbElevation: Dp = 2.dp
    val ThumbGripWidth: Dp = 2.dp
    val ThumbGripHeight: Dp = 10.dp
    val ThumbGripSpacing: Dp = 3.dp
}
