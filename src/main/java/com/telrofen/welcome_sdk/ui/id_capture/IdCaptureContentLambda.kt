/*
 * Draws the ID capture screen inside IncodeComposeTheme, reading the activity's view models, close
 * handler and camera preview each time renderContent runs.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IdCaptureModuleScreen

internal class IdCaptureContentLambda(private val activity: IdCaptureActivity) {
    
    @Composable
    fun renderContent() {
        IncodeTheme.IncodeComposeTheme {
            // Arguments are positional, so their order has to match IdCaptureModuleScreen's
            // parameter list.
            IdCaptureModuleScreen(
                activity.viewModel,
                activity.permissionViewModel,
                activity.closeButtonHandlerOrNull(),
                activity.idCaptureViewModel,
                activity.cameraPreview,
            )
        }
    }
}
