package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.m3.theme.util.modifier.debugTestTag

/** What a section hands its actions to. */
typealias ActionSink = (Action) -> Unit

/**
 * Base class of all server-driven UI sections.
 *
 * [type] is the name of the node's [UiNodeType].
 */
abstract class UiNode(
    type: String,
    open val localId: Int,
    testTag: String?
) {
    /**
     * Open so subclasses can override it; the sections here override it with a non-null String.
     */
    open val testTag: String? = testTag

    /** Determines whether or not to render this composable or composite */
    open fun hasContent() = true

    @Composable
    fun Render(modifier: Modifier = Modifier, actionSink: (Action) -> Unit) {
        // Render this composable/composite only if it has content.
        if (hasContent()) {
            // Append the design debugging tag if we have one
            val taggedModifier = testTag?.let { modifier.debugTestTag(it) } ?: modifier
            // Subclasses only supply RenderInternal; the hasContent() check above decides whether
            // it is called at all.
            RenderInternal(taggedModifier, actionSink)
        }
    }

    @Composable
    abstract fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit)
}
