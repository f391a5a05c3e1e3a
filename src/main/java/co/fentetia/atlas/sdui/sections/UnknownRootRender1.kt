/*
 * Serves as a composer callback for an unknown root's render, keeping the modifier, action sink
 * and change flags but not the receiver it was given.
 */
package co.fentetia.atlas.sdui.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.actions.Action

private class UnknownRootRender1(
    receiver: UnknownRoot?,
    private val modifier: Modifier,
    private val actionSink: (Action) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    // Recomposing an unknown root always fails.
    override fun invoke(composer: Composer, flags: Int) {
        throw NullPointerException()
    }
}
