/*
 * Wraps one child section in a top-start-aligned Box, adds mapped content padding and, when an
 * action exists, makes the Box clickable so a tap sends that action to the sink.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import spacing.ContentPadding
import spacing.ContentPaddingMapper

@Immutable
class BoxSection(
    localId: Int,
    // Box is special - we absorb 'action' into this section.
    private val action: Action?,
    private val content: Section,
    private val padding: ContentPadding
) : Section2(SectionType.Box.ordinal, "Box", localId) {

    @Composable
    override fun Render(
        modifier: Modifier,
        actionSink: (Action) -> Unit
    ) {
        // Padding comes before clickable in the chain, so the padding space lies outside the touch
        // target.
        val newModifier = modifier.padding(ContentPaddingMapper.toPaddingValues(padding))

        val maybeClickable = if (action != null) newModifier.clickable { actionSink(action) } else newModifier

        Box(modifier = maybeClickable, contentAlignment = Alignment.TopStart) {
            // The child gets a fresh Modifier because the caller's modifier already went to the
            // Box; the same sink lets nested actions reach the caller.
            content.Render(Modifier, actionSink)
        }
    }
}
