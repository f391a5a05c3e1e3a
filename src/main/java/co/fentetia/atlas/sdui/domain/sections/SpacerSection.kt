/*
 * Renders a server-described blank block whose size and optional rounded background come from
 * nullable fields. The render method builds up one modifier step by step and hands it to a Spacer.
 * Width and height fall back to filling the parent when they are absent. The background is drawn
 * only when a color string is given.
 */
package co.fentetia.atlas.sdui.domain.sections

import design.Weight
import design.Weighted
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.utils.colorOf

@Immutable
class SpacerSection(localId: Int,
                    private val width: Int?,
                    private val height: Int?,
                    private val backgroundColor: String?,
                    val radius: Int,
                    override val weight: Weight?,
): Section(SectionType.Space.ordinal, "Space", localId), Weighted {

    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {

        // A null width means fill the available width; a width of 16 gives a 16dp-wide spacer, and
        // height is handled the same way below.
        var modifier = modifier
            .then(width?.dp?.let { modifier.width(it) } ?: modifier.fillMaxWidth())
        modifier = modifier
            .then(height?.dp?.let { modifier.height(it) } ?: modifier.fillMaxHeight())

        // Rounded background in the given color, drawn behind the spacer
        modifier = backgroundColor?.let {
            modifier.then(
                modifier.drawBehind {
                    // Radius is in dp and is converted to pixels inside the draw scope, so the
                    // corners follow screen density; colorOf turns the color string into a Color.
                    drawRoundRect(color = colorOf(it), cornerRadius = CornerRadius(radius.dp.toPx()))
                },
            )
        } ?: modifier.then(modifier)

        Spacer(modifier = modifier,)
    }
}
