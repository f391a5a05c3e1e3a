package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import testtags.applyTestTag
import testtags.applyTestTagSized

/**
 * A rounded counter with text that is centered
 */
@Composable
internal fun RoundedCounter(
    count: String,
    testTagPrefix: String
) {
    // Size is fixed at 32dp whatever the length of count, and the dark green fill is drawn as a
    // circle of that size.
    val boxModifier = Modifier
        .size(32.dp)
        .background(color = Palette.DarkGreen.Main, shape = CircleShape)
    applyTestTag(testTagPrefix, "_container_box", boxModifier)
    // Center alignment keeps the count text in the middle of the circle.
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center,
    ) {
        applyTestTagSized(testTagPrefix, "_count_text", Modifier)
        TalaText.DisplayText(
            text = count,
            modifier = Modifier,
            color = TalaTextColor.White
        )
    }
}

@Preview(
    name = "Rounded counter",
    showBackground = true
)
@Composable
private fun RoundedCounterPreview(
) {
    // Preview renders a single-digit count.
    RoundedCounter(
        "1",
        ""
    )
}
