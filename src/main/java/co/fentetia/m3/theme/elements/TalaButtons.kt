/*
 * Provides the theme's button set. Each button is a Material 3 button that takes its colours from
 * a ButtonColor, and its label is drawn by the private ButtonLabel in the typography's label1
 * style. Several functions only forward to another one under a different name or with fixed
 * arguments. PrimaryButton and Primary forward to LabeledButton, and SecondaryButton forwards to
 * PaddedButton. IconOnlyButton and DefaultModifierIconButton forward to IconButton. The
 * DisplayText overloads resolve their label through getText() before drawing it.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.models.DisplayText
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Used for the outlined buttons' border, which is always 2dp wide.
 */
public fun borderStroke(color: Color): BorderStroke {
    return BorderStroke(2.dp, color)
}

/**
 * The theme's buttons: a filled one for the screen's main action, an outlined one for the second
 * action, and a text one whose repeated clicks within [DEBOUNCE_MILLIS] are dropped.
 */
object TalaButtons {

    /** Clicks closer together than this count once. */
    const val DEBOUNCE_MILLIS: Long = 500L

    /**
     * A filled button with a white label. When enabled is false, its container switches to
     * ButtonColor.Disabled whatever color is passed.
     */
    @Composable
    fun LabeledButton(
        text: DisplayText,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        color: ButtonColor = ButtonColor.Primary,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = color.color,
                contentColor = Palette.White.main,
                disabledContainerColor = ButtonColor.Disabled.color,
            ),
            contentPadding = contentPadding,
        ) {
            ButtonLabel(text.getText())
        }
    }

    /**
     * Passes isEnabled in the enabled position, so the button keeps the primary colour and the
     * default content padding.
     */
    @Composable
    fun PrimaryButton(
        text: DisplayText,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        isEnabled: Boolean = true,
    ) = LabeledButton(text, onClick, modifier, isEnabled)

    /**
     * Has the same result as PrimaryButton; only the parameter name differs.
     */
    @Composable
    fun Primary(
        text: DisplayText,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
    ) = LabeledButton(text, onClick, modifier, enabled)

    /**
     * An outlined button that is padded 24dp horizontally and 12dp vertically by default. Only its
     * border changes to the disabled colour when enabled is false; the content colour stays color.
     */
    @Composable
    fun PaddedButton(
        text: DisplayText,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        color: ButtonColor = ButtonColor.Secondary,
        trailingIconResource: DrawableResource? = null,
        contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
    ) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            border = borderStroke(if (enabled) color.color else ButtonColor.Disabled.color),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = color.color),
            contentPadding = contentPadding,
        ) {
            ButtonLabel(text.getText())
            // The icon, when given, follows the label.
            trailingIconResource?.let { Icon(painter = painterResource(it), contentDescription = null) }
        }
    }

    /**
     * Always uses ButtonColor.Secondary, the 24dp/12dp padding and no trailing icon.
     */
    @Composable
    fun SecondaryButton(
        text: DisplayText,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
    ) = PaddedButton(text, onClick, modifier, enabled)

    /** A borderless button: its label only, in [color]'s colour. */
    @Composable
    fun TextButton(
        text: DisplayText,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        color: ButtonColor = ButtonColor.Primary,
    ) {
        TextButton(
            onClick = onClick,
            modifier = modifier,
            colors = ButtonDefaults.textButtonColors(contentColor = color.color),
        ) {
            ButtonLabel(text.getText())
        }
    }

    /** A borderless button with a plain [text] label and its own [contentPadding] (the profile banner's PIN button). */
    @Composable
    fun TextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding) =
        TextButton(onClick, modifier, contentPadding = contentPadding, colors = ButtonDefaults.textButtonColors(contentColor = ButtonColor.Primary.color)) {
            ButtonLabel(text)
        }

    @Composable
    fun DebouncedTextButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
    ) {
        // remember keeps the last accepted click time for as long as this button stays in
        // composition. It starts at 0, so the first click always passes.
        val lastClick = remember { mutableLongStateOf(0L) }
        TextButton(
            onClick = {
                val now = System.currentTimeMillis()
                // The time is stored before the action runs, so a click counts even if it throws.
                if (now - lastClick.longValue >= DEBOUNCE_MILLIS) {
                    // Only accepted clicks move lastClick, so the 500ms window counts from the
                    // last click that ran. Example: clicks at 1000, 1300 and 1600 run the action
                    // at 1000 and 1600 and drop 1300.
                    lastClick.longValue = now
                    onClick()
                }
            },
            modifier = modifier,
            enabled = enabled,
        ) {
            ButtonLabel(text)
        }
    }

    /** A borderless button: its label with [icon] on the [iconPosition] side, both in the primary colour. */
    @Composable
    fun IconTextButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: TalaIconResource = TalaIconResource.Calendar,
        iconPosition: TalaIconPosition = TalaIconPosition.RIGHT,
        contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    ) {
        // The icon and the label share this one colour; a different ButtonColor cannot be chosen
        // here.
        val color = ButtonColor.Primary.color
        TextButton(
            onClick = onClick,
            modifier = modifier,
            contentPadding = contentPadding,
            colors = ButtonDefaults.textButtonColors(contentColor = color),
        ) {
            // At most one icon is drawn: before the label for LEFT, after it for RIGHT.
            if (iconPosition == TalaIconPosition.LEFT) TalaIcons.Icon(icon, TalaIconSize.Small, color = color)
            ButtonLabel(text)
            if (iconPosition == TalaIconPosition.RIGHT) TalaIcons.Icon(icon, TalaIconSize.Small, color = color)
        }
    }

    /**
     * A button that shows only an icon, tinted with [buttonColor]'s colour.
     */
    @Composable
    fun IconButton(
        icon: TalaIconResource,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        size: TalaIconSize = TalaIconSize.Small,
        buttonColor: ButtonColor = ButtonColor.Primary,
    ) {
        // Uses the fully qualified Material 3 IconButton because this object's own IconButton has
        // the same name.
        androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier) {
            TalaIcons.Icon(icon, size, color = buttonColor.color)
        }
    }

    /** [IconButton] under the name and colour parameter that some screens call it by. */
    @Composable
    fun IconOnlyButton(
        icon: TalaIconResource,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        size: TalaIconSize = TalaIconSize.Small,
        color: ButtonColor = ButtonColor.Primary,
    ) = IconButton(icon, onClick, modifier, size, color)

    /** The close [IconButton] of full-screen notices, under the name they call it by. */
    @Composable
    fun DefaultModifierIconButton(
        onClick: () -> Unit,
        size: TalaIconSize = TalaIconSize.Small,
        modifier: Modifier = Modifier,
    ) = IconButton(TalaIconResource.XLine, onClick, modifier, size)

    /**
     * A filled button with [painter] before its label, drawn as it is (not tinted); while
     * [isLoading] a progress indicator stands in the icon's place.
     */
    @Composable
    fun PainterButton(
        text: DisplayText,
        onClick: () -> Unit,
        painter: Painter,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        iconSize: TalaIconSize = TalaIconSize.Small,
        color: ButtonColor = ButtonColor.Primary,
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = color.color,
                contentColor = Palette.White.main,
                disabledContainerColor = ButtonColor.Disabled.color,
            ),
        ) {
            // isLoading only swaps the icon for a spinner of the same size. Clicks still depend on
            // enabled alone.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(iconSize.size), color = Palette.White.main)
            } else {
                androidx.compose.foundation.Image(painter = painter, contentDescription = null, modifier = Modifier.size(iconSize.size))
            }
            // Keeps an 8dp gap between the icon or spinner and the label.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(8.dp))
            ButtonLabel(text.getText())
        }
    }

    /**
     * Shared by every button here, so a change to its style or alignment changes all of their
     * labels.
     */
    @Composable
    private fun ButtonLabel(text: String) {
        androidx.compose.material3.Text(
            text = text,
            style = TalaTheme.typography.label1,
            textAlign = TextAlign.Center,
        )
    }
}
