/*
 * Placement block that puts one already measured Placeable at the layout's top-left corner (0, 0).
 */
package zendesk.ui.compose.android.common

import androidx.compose.ui.layout.Placeable

internal class TrimmedTextLayoutPlaceLambda(
    private val placeable: Placeable,
) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
