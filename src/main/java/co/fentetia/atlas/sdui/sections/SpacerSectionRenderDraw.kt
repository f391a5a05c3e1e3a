package co.fentetia.atlas.sdui.sections

import androidx.compose.ui.graphics.drawscope.DrawScope
import co.fentetia.theme.utils.parseColor

/**
 * Usable wherever a (DrawScope) -> Unit is expected. The text is passed to parseColor first.
 */
internal class SpacerSectionRenderDraw(private val text: String) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        parseColor(text)
        // Drawing is never reached; this path always ends in an exception.
        throw NullPointerException()
    }
}
