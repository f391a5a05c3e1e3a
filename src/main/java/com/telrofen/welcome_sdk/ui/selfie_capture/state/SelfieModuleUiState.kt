/*
 * Tracks the selfie flow's current step, which defaults to Tutorial, and footer visibility.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.state

data class SelfieModuleUiState(
    val step: SelfieScanStep = SelfieScanStep.Tutorial,
    val showFooter: Boolean = true
)
