/*
 * Provides progress indicators drawn in the palette's orange: a 12 dp bar, a spinner, and a
 * wrapper that lays a spinner over its content while visible is true. The wrapper records the
 * height of its own box on each size change and uses that height for the overlay, so the overlay
 * covers the content's full height.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Palette

object TalaProgressIndicator {

    @Composable
    fun LinearIndicator(modifier: Modifier = Modifier) {
        // No progress value is passed, so the bar runs indeterminate, and the Butt stroke cap
        // keeps its ends square instead of rounded.
        LinearProgressIndicator(
            modifier = modifier
                .height(12.dp),
            color = Palette.Orange.main,
            strokeCap = StrokeCap.Butt
        )
    }

    @Composable
    fun CircularIndicator(
        modifier: Modifier = Modifier
    ) {
        CircularProgressIndicator(
            modifier = modifier,
            color = Palette.Orange.main
        )
    }

    @Composable
    fun IndicatorWithContent(
        visible: Boolean,
        modifier: Modifier = Modifier,
        contentModifier: Modifier = Modifier,
        background: Color? = Palette.Screen.Overlay,
        content: @Composable () -> Unit,
    ) {
        // Height of the content, used to size the overlay that covers it.
        val contentHeight = remember { mutableIntStateOf(0) }
        // The measured pixel height is stored in state so that a later recomposition sizes the
        // overlay to match; it stays 0 until the first measure, so the overlay starts at zero
        // height.
        Box(modifier = modifier.onSizeChanged { contentHeight.intValue = it.height }) {
            content()
            // The overlay is placed after the content inside the Box, so it draws on top of it.
            if (visible) {
                // Pixels are converted to dp with the current density; for example, 300 px at a
                // density of 2 gives 150 dp.
                val overlayHeight = with(LocalDensity.current) { contentHeight.intValue.toDp() }
                Box(
                    modifier = contentModifier
                        .fillMaxWidth()
                        .height(overlayHeight)
                        .then(if (background != null) Modifier.background(background, RectangleShape) else Modifier),
                    contentAlignment = Alignment.Center
                ) {
                    CircularIndicator()
                }
            }
        }
    }
}
