/*
 * Draws text in a caller-given style, by default the theme's h5, with the shared semantics
 * callback attached and the style's platform settings replaced.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

@Composable
internal fun ThemedText(
    text: String,
    style: TextStyle = IncodeTheme.typography.h5,
) {
    // The copy keeps every other field of the caller's style but overrides platformStyle with a
    // null span style and a default paragraph style, so a platform style passed in is dropped.
    Text(
        text = text,
        modifier = Modifier.semantics(
            mergeDescendants = false,
            properties = ClearSemanticsLambda.instance,
        ),
        style = style.copy(
            platformStyle = PlatformTextStyle(
                spanStyle = null,
                paragraphStyle = PlatformParagraphStyle()
            )
        ),
    )
}
