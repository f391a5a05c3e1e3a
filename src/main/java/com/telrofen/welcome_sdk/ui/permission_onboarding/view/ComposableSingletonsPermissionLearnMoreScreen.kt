/*
 * Holds two identical composable lambdas that render PermissionLearnMoreContent with cameraGranted
 * fixed to true and an onEvent callback that discards every event the content emits.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPermissionLearnMoreScreen {
    val lambda_1: @Composable () -> Unit = {
        PermissionLearnMoreContent(
            cameraGranted = true,
            onEvent = { _ -> },
        )
    }

    val lambda_2: @Composable () -> Unit = {
        PermissionLearnMoreContent(
            cameraGranted = true,
            onEvent = { _ -> },
        )
    }
}
