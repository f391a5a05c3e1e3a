/*
 * Previews the LoadErrorSection error node, with an action sink that discards every action.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.runtime.Composable

@Composable
private fun LoadErrorSectionPreview() {
    LoadErrorSection.ERROR_NODE.Render(actionSink = {})
}
