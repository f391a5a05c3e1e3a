/*
 * Renders a full-width themed Compose button whose colors, border and focus outline come from the
 * button style looked up by name in the theme. One remembered interaction source is handed to the
 * Material Button and read back as pressed, hovered and focused states, which choose the
 * container, border and text colors on each recomposition. When enabled is true, the button stops
 * responding to clicks, shows a spinning indicator instead of its label and announces a loading
 * state. When the button is focused and its style has no border, RingDrawer paints an outline
 * outside the button bounds.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeButtonStyle
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

private val RING_INSET = 1.dp
private val RING_STROKE_WIDTH = 2.dp
private val PRESSED_BORDER_WIDTH = 2.5.dp

@Composable
fun IncodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: String,
    name: IncodeButtonStyleName = IncodeButtonStyleName.Primary,
    active: Boolean = true,
    enabled: Boolean = false,
) {
    // Remembered so the same source survives recomposition. Passing it to Button below is what
    // makes the three collected states follow real presses, hover and focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val style = IncodeTheme.components.getButtonStyleRequired(name)
    val borderNotSpecified = style.border.isWidthAndColorUnspecified()
    // A NaN radius means no rounding.
    val cornerRadius = style.border.radius.takeIf { !it.value.isNaN() }?.value ?: 0f
    val ringColor = style.surface.default.toColor()

    // Pressed takes priority over hovered, which takes priority over default. The disabled
    // container stays the default surface while enabled is true, so a loading button keeps its
    // normal fill and only an inactive one changes.
    val colors = ButtonDefaults.buttonColors(
        containerColor = if (isPressed) style.surface.pressed.toColor()
        else if (isHovered) style.surface.hover.toColor()
        else style.surface.default.toColor(),
        contentColor = Color.Transparent,
        disabledContainerColor = if (enabled) style.surface.default.toColor() else style.surface.disabled.toColor(),
    )

    // Text uses the disabled color only when the button is inactive and not loading.
    val textStyle = IncodeTheme.typography.buttonDefault.copy(
        color = if (!active && !enabled) style.text.disabled.toColor() else style.text.default.toColor(),
    )

    // The border is null when the style reports both width and color unspecified. That same
    // condition lets the focus ring below be drawn instead.
    val buttonBorder =
        style.border
            .takeIf { !it.isWidthAndColorUnspecified() }
            ?.run {
                // Focus replaces the width with 2.5dp. An inactive or loading button takes the
                // disabled color first, so a pressed loading button still gets the disabled border
                // color.
                BorderStroke(
                    width = if (isFocused) PRESSED_BORDER_WIDTH else this.width,
                    color = if (!active || enabled) this.color.disabled.toColor()
                    else if (isPressed) this.color.pressed.toColor()
                    else if (isHovered) this.color.hover.toColor()
                    else this.color.default.toColor()
                )
            }
    // Read here because stringResource is composable and cannot be called inside the semantics
    // lambda.
    val loadingDescription = stringResource(R.string.onboard_sdk_btn_state_loading)
    Button(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxWidth(0.9f)
                    .height(56.dp)
                    .semantics(mergeDescendants = true) {
                        // With mergeDescendants, this label becomes what accessibility services
                        // read for the whole button. The role and the loading state description
                        // are set only while loading.
                        contentDescription = label
                        if (enabled) {
                            role = Role.Button
                            stateDescription = loadingDescription
                        }
                    }
                    .let {
                        // The ring is drawn only when the button is focused and no border is
                        // configured, so a styled border and the ring never appear together.
                        if (isFocused && borderNotSpecified)
                            it.drawWithContent(RingDrawer(color = ringColor, radius = cornerRadius))
                        else
                            it
                    }
            ),
        enabled = active && !enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        border = buttonBorder,
        colors = colors,
        interactionSource = interactionSource,
        onClick = onClick,
        content = {
            ButtonContent(
                loading = enabled,
                style = style,
                label = label,
                textStyle = textStyle
            )
        }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun RowScope.ButtonContent(
    loading: Boolean,
    style: IncodeButtonStyle,
    label: String,
    textStyle: TextStyle,
) {
    // While loading, the label is replaced by a 32dp indicator in the default text color, drawn
    // over a track at 30% alpha.
    if (loading) {
        val loadingColor = style.text.default.toColor()
        CircularProgressIndicator(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.CenterVertically)
                .semantics { invisibleToUser() },
            color = loadingColor,
            strokeWidth = 0.dp,
            trackColor = loadingColor.copy(alpha = 0.3f),
        )
    } else {
        // Hidden from accessibility because the parent's merged contentDescription already carries
        // the label.
        Text(
            modifier = Modifier
                .semantics { invisibleToUser() },
            text = label,
            style = textStyle
        )
    }
}

/** Draws a ring around elements that are focused. */
private class RingDrawer(private val color: Color, private val radius: Float) :
    (ContentDrawScope) -> Unit {

    /**
     * Content is drawn first so the ring lies on top. At density 1, the stroke is 2px and the
     * inset is 1 + 2/2 = 2px, so the rect starts at (-2,-2) and measures width+4 by height+4. The
     * stroke is centered on that path and covers 1px to 3px outside the edge, leaving a 1dp gap.
     * The corner radius grows by the same 2px so the ring follows the button's rounding.
     */
    override fun invoke(draw: ContentDrawScope) {
        draw.run {
            drawContent()
            val ringStrokeWidthPx = RING_STROKE_WIDTH.toPx()
            val ringInsetPx = RING_INSET.toPx() + ringStrokeWidthPx / 2
            drawRoundRect(
                color = color,
                topLeft = Offset(-ringInsetPx, -ringInsetPx),
                size = Size(
                    width = size.width + 2 * ringInsetPx,
                    height = size.height + 2 * ringInsetPx
                ),
                cornerRadius = CornerRadius(radius.dp.toPx() + ringInsetPx),
                style = Stroke(width = ringStrokeWidthPx)
            )
        }
    }
}
