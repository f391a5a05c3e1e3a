/*
 * Measure step that centres the measured content vertically on half the given top offset, then
 * hands placement to AiDisclaimerPlaceLambda.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class AiDisclaimerMeasureLambda(private val topOffset: Dp) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val offset: Int = with(scope) { topOffset.toPx().toInt() / 2 }

        val placeable = measurable.measure(constraints.copy(minWidth = offset))

        // For example, with topOffset 32 dp at density 2, offset is 32 px, and a 20 px tall child
        // gets yOffset 22, so its middle sits at 32.
        val yOffset = offset - (placeable.height / 2)

        return scope.layout(placeable.width, placeable.height, placementBlock = AiDisclaimerPlaceLambda(placeable, yOffset))
    }
}
