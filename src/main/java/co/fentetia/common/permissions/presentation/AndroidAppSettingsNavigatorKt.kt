@file:JvmName("AndroidAppSettingsNavigatorKt")

package co.fentetia.common.permissions.presentation

import androidx.compose.runtime.compositionLocalOf

/**
 * Reading this with no provider above the composable throws.
 */
internal val LocalAndroidAppSettingsNavigator =
    compositionLocalOf<AndroidAppSettingsNavigator> {
        error("No AndroidAppSettingsNavigator provided")
    }
