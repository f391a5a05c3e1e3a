package co.fentetia.atlas.sdui.domain.layoutprops

import androidx.compose.ui.text.style.TextAlign

/**
 * How a server-driven text lines up, as the Compose alignment that its text draws with; START and
 * END follow layout direction.
 */
enum class InternalTextAlign(val textAlign: TextAlign) {
    START(TextAlign.Start),
    END(TextAlign.End),
    CENTER(TextAlign.Center),
}
