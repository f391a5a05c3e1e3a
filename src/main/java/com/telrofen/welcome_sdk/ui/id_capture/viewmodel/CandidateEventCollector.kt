/*
 * Forwards only CaptureCandidateGenerated document-analysis events to the downstream collector and
 * drops every other value, null included, without emitting anything.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CandidateEventCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (value) {
      is DocumentAnalysisEvent.CaptureCandidateGenerated -> downstream.emit(value as T)
      else -> Unit
    }
  }
}
