/*
 * Singleton Section that passes the UnknownElement enum entry's ordinal and name, with -1, to the
 * Section constructor.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action

internal object UnknownElement : Section(SectionType.UnknownElement.ordinal, "UnknownElement", -1) {
    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        TODO("Not yet implemented")
    }
}
