/*
 * Terminal collector for the candidate stream: each value is logged and passed to
 * updateAutoCaptureResultConditionally on the view model's capture result holder.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class CandidateScoreChecker(
    private val viewModel: IdCaptureViewModel,
) : FlowCollector<Any?> {
  private suspend fun checkCandidateScore(downstream: DocumentAnalysisEvent.CaptureCandidateGenerated) {
    Logger.d("Score check -> new score obtained for check: $downstream")
    viewModel.captureResultHolder.updateAutoCaptureResultConditionally(downstream)
  }

  /**
   * The cast throws on any other value, so the upstream must already be narrowed to candidate
   * events, as CandidateFlowWrapper does.
   */
  override suspend fun emit(value: Any?) =
      checkCandidateScore(value as DocumentAnalysisEvent.CaptureCandidateGenerated)
}
