/*
 * Renders one server-driven button section. It picks a button composable by style and wires the
 * click to pass the fixed action into the caller's action sink. It then picks a theme by color.
 * The content lambda is built first and then run either directly or inside TealTheme, so one body
 * of button code serves both colors.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.theme.TealTheme
import layoutspec.ContentPadding
import layoutspec.toComposeContentPadding

class Button(
    localId: Int,
    private val text: String,
    private val padding: ContentPadding,
    private val buttonStyle: ButtonStyle,
    private val buttonColor: ButtonColor,
    private val action: Action,
) : Section(SectionType.Button.ordinal, "Button", localId) {

    @Composable
    override fun render(modifier: Modifier, actionSink: (Action) -> Unit) {
        // Padding comes before fillMaxWidth, so the button fills the available width minus the
        // padding.
        val commonModifier = modifier
            .padding(padding.toComposeContentPadding())
            .fillMaxWidth()

        val content = @Composable {
            when (buttonStyle) {
                ButtonStyle.Primary -> TalaButtons.Primary(
                    modifier = commonModifier,
                    onClick = { actionSink(action) },
                    text = text,
                )
                ButtonStyle.Secondary -> TalaButtons.Secondary(
                    modifier = commonModifier,
                    onClick = { actionSink(action) },
                    text = text,
                )
                ButtonStyle.Tertiary -> TalaButtons.Tertiary(
                    modifier = commonModifier,
                    onClick = { actionSink(action) },
                    text = text,
                )
            }
        }

        // Orange runs the content with no extra theme wrapper, while Teal runs it inside
        // TealTheme.
        when (buttonColor) {
            ButtonColor.Orange -> content()
            ButtonColor.Teal -> TealTheme { content() }
        }
    }
}
