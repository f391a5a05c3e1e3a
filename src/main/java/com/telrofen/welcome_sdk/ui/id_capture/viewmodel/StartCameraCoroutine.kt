/*
 * Waits for the camera to become Initialized or fail, then readies the capture screen. On success
 * it may start audit streaming and a TalkBack announcement, derives the analyzer's document size
 * constraint, tracks analytics, moves to the init UI state and starts the auto-capture timer. A
 * camera error is thrown as CameraConfigurationException.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.IncodeException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureGuidelineSpecs
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class StartCameraCoroutine(
    private val viewModel: IdCaptureViewModel,
    private val announceForTalkBack: Boolean,
) {
  suspend operator fun invoke() {
    // Wait until the camera has either finished initializing or failed
    val cameraState = viewModel.incodeCamera.cameraState
        .filter { it is IncodeCameraState.Initialized || it is IncodeCameraState.Error }
        .first()
    when (cameraState) {
      is IncodeCameraState.Initialized -> {
        // When auditController is null, no streaming or recording is started.
        viewModel.auditController?.optionallyStartStreamingOrRecording(
            viewModel.incodeCamera, cameraState, viewModel.idScan.isStreamAudioEnabled)
        // Without the TalkBack flag the announcement and its pre-init hold are skipped; UI state,
        // analytics and the timer still proceed.
        if (announceForTalkBack && viewModel.talkBackUtil.isVoicePromptEnabled) {
          viewModel.updateUiState(PreInitStateMapper(viewModel))
          viewModel.talkBackUtil.announce(R.string.onboard_sdk_validation_voice_over_back_camera_started)
          // This holds the pre-init state for 2000 ms after the announcement, before the init
          // state replaces it.
          delay(2000)
        }
        // When documentAnalyzerConfig is null, the whole assignment is skipped, including the
        // derivation.
        viewModel.documentAnalyzerConfig?.documentSizeConstraint =
            CaptureGuidelineSpecs.deriveDocumentSizeConstraint(
                (viewModel.state.value as CaptureUiState).captureFrameSpec.vertical)
        viewModel.analytics.trackCameraOpened(
            viewModel.documentType,
            viewModel.idScan.idCategory,
            viewModel.incodeCamera.analysisResolution)
        viewModel.updateUiState(InitStateMapper(viewModel))
        // The timer starts only after the init state and any TalkBack delay, so that delay is not
        // counted against it.
        viewModel.startOrRestartAutoCaptureExpirationTimer()
      }
      is IncodeCameraState.Error -> throw IncodeException.CameraConfigurationException(cameraState.exception)
      else -> Unit
    }
  }
}
