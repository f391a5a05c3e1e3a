/*
 * Cold flow that, on every collect call, collects the source anew through an AnalysisEventEmitter,
 * so collectors receive only capture-candidate and orientation events.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AnalysisFlowCollector(
    private val source: Flow<DocumentAnalysis>,
) : Flow<DocumentAnalysis> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysis>) {
        source.collect(AnalysisEventEmitter(collector))
    }
}
