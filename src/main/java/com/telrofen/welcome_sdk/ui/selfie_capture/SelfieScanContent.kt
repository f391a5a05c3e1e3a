/*
 * Renders the selfie scan screen inside the Incode Compose theme, using view models and camera
 * objects read from the activity.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

@Composable
internal fun SelfieScanContent(activity: SelfieScanActivity) {
    IncodeTheme.IncodeComposeTheme {
        // The last argument may be null, because it comes from closeButtonHandlerOrNull.
        SelfieScanModuleScreen(
            activity.selfieCaptureViewModel,
            activity.cameraPreviewParams,
            activity.cameraPreview,
            activity.moduleViewModel,
            activity.permissionViewModel,
            activity.closeButtonHandlerOrNull(),
        )
    }
}
