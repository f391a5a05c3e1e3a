/*
 * A Flow that collects the upstream through CandidateEventCollector on each collect call, so
 * collectors see only capture-candidate events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CandidateFlowWrapper(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(CandidateEventCollector(collector))
  }
}
