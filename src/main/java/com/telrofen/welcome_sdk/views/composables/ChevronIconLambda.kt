/*
 * Draws the dropdown field's trailing chevron, which points up while the menu is expanded and down
 * otherwise. Its tint depends on whether the field is enabled. The field builds a new instance
 * with the current flags on each composition and calls ChevronIcon.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

internal class ChevronIconLambda(
    private val isExpanded: Boolean,
    private val isEnabled: Boolean
) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun ChevronIcon() {
        val iconRes = if (isExpanded) {
            R.drawable.onboard_sdk_ic_chevron_up
        } else {
            R.drawable.onboard_sdk_ic_chevron_down
        }
        val iconTint = if (isEnabled) {
            IncodeTheme.colorScheme.inputIconDefault
        } else {
            IncodeTheme.colorScheme.inputTextFieldDisabled
        }
        // The icon has no description and is hidden from screen readers, because the field's state
        // description already announces whether it is expanded or collapsed.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.semantics(mergeDescendants = false) {
                invisibleToUser()
            },
            tint = iconTint
        )
    }
}
