/*
 * Holds two identical composable lambdas that render OpenSettingsContent with cameraGranted fixed
 * to true and an onEvent callback that discards every emitted event.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPermissionOpenSettingsScreen {
    val lambda_1: @Composable () -> Unit = {
        OpenSettingsContent(
            cameraGranted = true,
            onEvent = { _ -> },
        )
    }

    val lambda_2: @Composable () -> Unit = {
        OpenSettingsContent(
            cameraGranted = true,
            onEvent = { _ -> },
        )
    }
}
