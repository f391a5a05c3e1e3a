/*
 * Wraps the given composable content in IncodeComposeTheme, choosing dark or light display mode to
 * match the system's current dark-theme setting.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

@Composable
internal fun ThemedContent(content: @Composable () -> Unit) {
    // The mode is evaluated on each composition, so it follows the system setting.
    val mode = if (isSystemInDarkTheme()) {
        DisplayMode.DARK
    } else {
        DisplayMode.LIGHT
    }

    IncodeTheme.IncodeComposeTheme(
        mode,
        content
    )
}
