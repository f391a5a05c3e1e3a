/*
 * Wraps card content in a full-width box and, when drawDivider is set, paints a dashed divider
 * from CardDrawAction on a canvas sized to the box.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class CardContentLambda2 internal constructor(
    private val content: @Composable BoxScope.() -> Unit,
    private val drawDivider: Boolean,
    private val lineY: Float?,
    private val lineColor: Color
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            content()
            if (drawDivider) {
                // Keyed on lineY and lineColor, so the draw action is rebuilt only when either
                // changes; the canvas comes after content(), so the line is painted on top of it.
                val onDraw = remember(lineY, lineColor) { CardDrawAction(lineY, lineColor) }
                Canvas(modifier = Modifier.matchParentSize(), onDraw = onDraw)
            }
        }
    }
}
