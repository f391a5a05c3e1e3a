package com.telrofen.welcome_sdk.ui.id_capture

/**
 * User interface flags for the capture screen.
 */
data class CaptureUIConfigs(
    /** Whether a close button can be shown */
    val canShowCloseButton: Boolean = false,
    /** Whether the image is shown blurred */
    val showImageAsBlurred: Boolean = false
)
