/*
 * Renders a server-described button node with Compose. RenderInternal pads the incoming modifier,
 * optionally limits it to a width fraction and adds a test tag. It then maps the domain color to
 * the theme's color and picks one of three themed buttons by style. Every style gets the same
 * text, color and modifier. Each click passes the node's action to the caller's actionSink, and
 * with no action given that is OpenHelpCenter.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.FillMaxWidth
import co.fentetia.atlas.sdui.domain.sections.ButtonColor
import co.fentetia.atlas.sdui.domain.sections.ButtonStyle
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.elements.ButtonColor as TalaButtonColor
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.util.modifier.debugTestTag

/**
 * A button UI section that shows text in one of the [ButtonStyle]s and [ButtonColor]s and hands
 * its action to the action sink when the button is clicked.
 * @property text Text shown on the button
 * @property buttonStyle ButtonStyle.Primary, .Secondary, or .Tertiary
 * @property buttonColor ButtonColor.Orange or .Teal
 * @property action Action sent on Button click
 */
data class Button(
    override val localId: Int = 1,
    val text: String,
    val padding: InternalPadding,
    val buttonStyle: ButtonStyle,
    val buttonColor: ButtonColor,
    val action: Action = Action.OpenHelpCenter,
    override val weight: Weight? = null,
    val fillMaxWidth: FillMaxWidth? = null,
    override val testTag: String = "Button"
) : UiNode(UiNodeType.Button.name, localId, testTag), HasWeight {
    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The suffix keeps the button's tag distinct from the node's own testTag.
        val tag = "${testTag}_button"

        // Padding goes first, so the width fraction is taken from the space left inside it: 360dp
        // wide with 16dp on each side and fraction 0.5 gives 164dp.
        val paddedModifier = modifier.padding(padding.rememberPaddingValues())

        // With no fillMaxWidth the button keeps its content width.
        val fillWidthFilteredModifier = if (fillMaxWidth != null) {
            paddedModifier.fillMaxWidth(fillMaxWidth.fraction)
        } else {
            paddedModifier
        }

        val buttonModifier = fillWidthFilteredModifier.debugTestTag(tag)

        // Domain and theme names differ: Teal maps to the theme's Secondary and Orange to its
        // Primary. This `when` is an expression with no else, so a new ButtonColor value must get
        // a branch here.
        val buttonColorConverted = when (buttonColor) {
            ButtonColor.Teal -> TalaButtonColor.Secondary
            ButtonColor.Orange -> TalaButtonColor.Primary
        }

        // Style picks only the composable; text, click, color and modifier are identical in all
        // three branches.
        when (buttonStyle) {
            ButtonStyle.Primary -> TalaButtons.PaddedButton(
                text = StringDisplayText(text),
                onClick = { actionSink(action) },
                color = buttonColorConverted,
                modifier = buttonModifier,
            )
            ButtonStyle.Secondary -> TalaButtons.LabeledButton(
                text = StringDisplayText(text),
                onClick = { actionSink(action) },
                color = buttonColorConverted,
                modifier = buttonModifier
            )
            ButtonStyle.Tertiary -> TalaButtons.TextButton(
                text = StringDisplayText(text),
                onClick = { actionSink(action) },
                color = buttonColorConverted,
                modifier = buttonModifier
            )
        }
    }
}
