/*
 * Wraps a face analysis flow so collectors see only out-of-constraint and wrong-distance events,
 * filtered through ConstraintFilterCollector.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import com.telrofen.camera.analysis.face.FaceAnalysis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FaceNotInConstraintFlow(
    private val source: Flow<FaceAnalysis>
) : Flow<FaceAnalysis> {
    override suspend fun collect(collector: FlowCollector<FaceAnalysis>) {
        source.collect(ConstraintFilterCollector(collector))
    }
}
