/*
 * Draws the placeholder hint in the placeholder colour, and draws nothing when the text is empty
 * or only whitespace.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

internal class PlaceholderTextLambda(
    private val placeholder: String
) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun Placeholder() {
        if (!placeholder.isBlank()) {
            // Hidden from screen readers, since the field's value text already falls back to the
            // same placeholder.
            Text(
                text = placeholder,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    invisibleToUser()
                },
                style = IncodeTheme.typography.h4.copy(
                    color = IncodeTheme.colorScheme.inputTextFieldPlaceholder
                )
            )
        }
    }
}
