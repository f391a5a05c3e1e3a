/*
 * Server-driven widget that draws several colored progress segments around a center label. Item
 * colors and the border color arrive as hex strings and are parsed at render time. Bad values are
 * logged and replaced rather than failing the render. hasContent reports false for an empty item
 * list.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.ProgressState
import co.fentetia.m3.theme.elements.TalaMultiProgressIndicator
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.parseHexColor
import kotlinx.collections.immutable.toImmutableList

data class MultiProgressWidget(
    override val localId: Int, val borderColor: String, val progressItems: ArrayList<MultiProgressWidget.ProgressItemData>, val centerText: String, override val testTag: String, val size: TalaMultiProgressIndicator.Size.Small = TalaMultiProgressIndicator.Size.Small): UiNode(UiNodeType.MultiProgressWidget.name, localId, testTag) {

    /**
     * Kept as a plain class with hand-written equality so that the enclosing data class compares
     * progressItems by value.
     */
    class ProgressItemData(val progress: Float, val color: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgressItemData) return false
            // compareTo rather than == makes NaN equal to itself and tells 0.0 apart from -0.0,
            // which matches how Float hashing behaves.
            if (progress.compareTo(other.progress) != 0) return false
            if (color != other.color) return false
            return true
        }

        override fun hashCode(): Int {
            var result = progress.hashCode()
            result = 31 * result + color.hashCode()
            return result
        }

        override fun toString(): String = "ProgressItemData(progress=$progress, color=$color)"
    }

    override fun hasContent(): Boolean =
        progressItems.isNotEmpty()

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Each item becomes a ProgressItem in the order it arrived, and each color is parsed on
        // its own, so one bad color does not affect the others.
        val items = progressItems.map {
            ProgressState.ProgressItem(parseColor(it.color), it.progress)
        }.toImmutableList()
        val borderColorColor = parseColor(borderColor)

        val progressState = ProgressState(items)
        TalaMultiProgressIndicator.MultiProgressIndicator(modifier, borderColorColor, progressState, size, StringDisplayText(centerText))
    }

    companion object {
        // Falls back to orange when the server sends a color that cannot be parsed.
        private fun parseColor(colorString: String): Color = try {
            // Only IllegalArgumentException is caught here; any other exception from parsing
            // propagates to the caller.
            colorString.parseHexColor()
        } catch (illegalArgumentException: IllegalArgumentException) {
            Logger.logException(MultiProgressWidget::class.simpleName ?: "MultiProgressWidget", illegalArgumentException, "Illegal color sent to SDUI MultiProgressWidget: $colorString")
            Palette.Orange.Base
        }
    }
}
