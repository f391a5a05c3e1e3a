/*
 * Stacks three full-width tertiary buttons in a top-aligned column: the default style, one with a
 * variant text color, and a disabled one, each separated by a theme-sized spacer. All click
 * handlers are empty.
 */
package co.fentetia.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.theme.Colors
import co.fentetia.theme.Sizes

object TertiaryButtonLambdas {
    /**
     * Lambda for displaying the [TertiaryButton] within a container.
     */
    val tertiaryButtonLambda: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TertiaryButton(
                    text = "I'm the default tertiary button",
                    onClick = { },
                    modifier = Modifier.fillMaxWidth()
                )
                // The gap comes from the spacing token rather than a fixed dp. Because the spacer
                // has no size, padding on both sides makes the gap twice itemSpacing.
                Spacer(modifier = Modifier.padding(Sizes.SpacingToken.itemSpacing()))
                // Only textColor is overridden here; the first and third buttons keep
                // TertiaryButton's default text color.
                TertiaryButton(
                    text = "I'm the tertiary button variant",
                    onClick = { },
                    modifier = Modifier.fillMaxWidth(),
                    textColor = Colors.ColorSchemes.variantTextColor()
                )
                Spacer(modifier = Modifier.padding(Sizes.SpacingToken.itemSpacing()))
                // This button is disabled with enabled = false and keeps the default text color.
                TertiaryButton(
                    enabled = false,
                    text = "I'm the tertiary button disabled :[",
                    onClick = { },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
}
