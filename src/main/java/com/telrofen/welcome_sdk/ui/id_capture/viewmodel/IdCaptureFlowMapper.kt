package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that hands the upstream events to a [BoundsDetectedEmitter] around the downstream collector.
 */
class IdCaptureFlowMapper(
    private val upstreamFlow: Flow<*>
) : Flow<Any?> {
    /**
     * Each collection wraps its own collector, so separate collections share no emitter instance.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstreamFlow.collect(BoundsDetectedEmitter(collector))
    }
}
