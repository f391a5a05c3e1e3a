package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that collects [upstream] through a [CountingCollector] wrapping the downstream collector.
 */
class CountingFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call wraps the downstream collector in a new CountingCollector.
        upstream.collect(CountingCollector(collector))
    }
}
