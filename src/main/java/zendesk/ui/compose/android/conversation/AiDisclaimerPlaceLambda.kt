/*
 * Places the measured content at x 0 and the given y offset, where a negative offset shifts it
 * upward.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.ui.layout.Placeable

internal class AiDisclaimerPlaceLambda(
    private val placeable: Placeable,
    private val yOffset: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, yOffset) }
    }
}
