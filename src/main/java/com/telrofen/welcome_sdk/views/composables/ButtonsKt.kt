/*
 * Draws a text-style button with an optional loading state, taking either a string resource or a
 * plain string. ButtonWithResId resolves the resource and passes everything to LoadingButton.
 * LoadingButton tracks press and focus through its own interaction source, picks the text colour
 * from the enabled state and the color argument, and merges accessibility semantics so screen
 * readers hear one label plus a loading state instead of the inner Text.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

private val cornerRadius = 16.dp

@Composable
fun ButtonWithResId(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    resId: Int,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    color: Color = Color.Unspecified,
) {
    // Arguments go by position, and enabled and isLoading are both Boolean, so reordering
    // LoadingButton's parameters would still compile and silently swap them.
    LoadingButton(modifier, onClick, stringResource(resId), enabled, isLoading, color)
}

@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    color: Color = Color.Unspecified,
) {
    // This is remembered per call site and handed to Button, so isPressed and isFocused reflect
    // only this button's interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val loadingLabel: String = stringResource(R.string.onboard_sdk_btn_state_loading)
    // An explicit color applies only while enabled, and Color.Unspecified falls back to the theme
    // default. A disabled button always takes the theme's disabled colour. A loading but enabled
    // button keeps the enabled colour even though the Button itself is disabled.
    val buttonTextColor: Color =
        if (enabled) {
            if (color == Color.Unspecified) IncodeTheme.colorScheme.buttonTertiaryTextDefault else color
        } else {
            IncodeTheme.colorScheme.buttonTertiaryTextDisabled
        }

    val buttonModifier =
        modifier
            .fillMaxWidth(0.9f)
            .heightIn(min = 56.dp)
            .semantics(mergeDescendants = true) {
                contentDescription = text
                if (isLoading) {
                    role = Role.Button

                    stateDescription = loadingLabel
                }
            }

    val buttonShape = RoundedCornerShape(cornerRadius)
    val buttonText: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.semantics { hideFromAccessibility() },
            text = if (isLoading) loadingLabel else text,
            // Underline only while the button is idle and usable
            textDecoration =
                if (enabled && !isLoading && !isPressed && !isFocused) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                },
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.buttonDefault.copy(color = buttonTextColor),
        )
    }

    // Clicks are disabled while loading, so onClick cannot fire then. The transparent container
    // leaves only the text visible, and a zero hoveredElevation keeps hover from raising it.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled && !isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = buttonTextColor),
        shape = buttonShape,
        elevation = ButtonDefaults.buttonElevation(hoveredElevation = 0.dp),
        interactionSource = interactionSource,
        content = buttonText,
    )
}
