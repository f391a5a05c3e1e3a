/*
 * Renders a themed icon node from an icon resource, a size, a hex color string and an optional
 * description. It adds click handling only when an action is present, and it converts the color
 * string to a Compose color once.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.util.parseHexColor

data class IconSection(
    override val localId: Int,
    val iconResource: TalaIconResource,
    val action: Action?,
    val size: TalaIconSize,
    val color: String,
    val description: String?,
    override val testTag: String,
) : UiNode("Icon", localId, testTag) {

    /**
     * The hex string is parsed on first access and the result is cached. If parsing throws, the
     * error is logged with the raw string, and Color.Unspecified is used so the icon still
     * renders.
     */
    private val parsedColor: Color by lazy {
        try {
            color.parseHexColor()
        } catch (e: Exception) {
            Logger.logException(IconSection::class.simpleName ?: "IconSection", e, "Illegal color sent to SDUI IconSection: $color")
            Color.Unspecified
        }
    }

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {

        // When the action is null, no clickable modifier is added, so the icon gets no ripple and
        // no click semantics.
        val mod = when (action) {
            null -> modifier
            else -> modifier.clickable { actionSink(action) }
        }
        TalaIcons.Icon(
            iconResource,
            size,
            mod,
            parsedColor,
            description,
        )
    }
}
