/*
 * Closed set of the three selfie flow steps, so when-checks stay exhaustive.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.state

sealed interface SelfieScanStep {
    object Tutorial : SelfieScanStep
    object PermissionOnboarding : SelfieScanStep
    object CameraScan : SelfieScanStep
}
