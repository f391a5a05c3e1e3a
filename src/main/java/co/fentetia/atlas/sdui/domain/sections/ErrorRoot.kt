/*
 * A singleton component that always shows a fixed error message and ignores both the modifier and
 * the action sink.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action

object ErrorRoot : Component(-1, "Error root", -1) {

    @Composable
    override fun Render(modifier: Modifier, actionSink: (Action) -> Unit) {
        Text("Something went wrong")
    }
}
