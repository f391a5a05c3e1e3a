/*
 * A Flow that wraps each downstream collector in a DocumentAnalyzerEventsFilterCollector, which
 * also receives the view model; the upstream is collected anew for each collect call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentAnalyzerEventsFilter(
    private val upstream: Flow<Any?>,
    private val viewModel: IdCaptureViewModel,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(DocumentAnalyzerEventsFilterCollector(collector, viewModel))
  }
}
