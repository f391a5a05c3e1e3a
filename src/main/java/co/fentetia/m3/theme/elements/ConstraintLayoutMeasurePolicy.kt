/*
 * Sizes a layout by passing the incoming constraints, layout direction, constraint set and
 * children to scope.h, then places the children through scope.g within a layout of that size.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import app.layout.b0_2
import app.layout.q_2

/**
 * A lambda used for measuring the Constraint layout
 */
class ConstraintLayoutMeasurePolicy(
    private val state: MutableState<Unit>,
    private val scope: b0_2,
    private val constraintSet: q_2,
    private val refreshState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read only to subscribe this measure pass to the state, so a later write triggers a
        // remeasure.
        state.value
        val layoutSize = scope.h(
            constraints,
            layoutDirection,
            constraintSet,
            measurables
        )
        // Likewise subscribes to the refresh flag, so toggling it remeasures.
        refreshState.value
        return layout(layoutSize.width, layoutSize.height) {
            scope.g(this, measurables)
        }
    }
}
