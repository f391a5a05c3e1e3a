/*
 * Shows IdCaptureHelpDialog with three callbacks that each do nothing, so no dialog action has any
 * effect.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

internal object IdCaptureScreenLambda14 {
    @Composable
    fun Content() {
        IdCaptureHelpDialog(
            IdCaptureScreenLambda14Action4,
            IdCaptureScreenLambda14Action1,
            IdCaptureScreenLambda14Action3
        )
    }
}
