/*
 * Hands injection detection to the selfie capture view model when run.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

internal class InjectionDetectionRunner(
    private val viewModel: SelfieCaptureViewModel,
) {
    suspend fun runCoroutine() {
        viewModel.performInjectionDetection()
    }
}
