/*
 * A no-argument callback that passes the small card's action to the sink when invoked.
 */
package co.fentetia.atlas.sdui.sections

import co.fentetia.atlas.sdui.actions.Action

class SmallCardRenderAction(
    private val actionSink: (Action) -> Unit,
    private val smallCard: SmallCard
) : () -> Unit {
    override fun invoke() {
        actionSink(smallCard.action)
    }
}
