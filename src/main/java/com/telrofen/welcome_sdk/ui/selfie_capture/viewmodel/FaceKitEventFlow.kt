/*
 * Wraps a flow so each collector receives only FaceKitNotAvailable values from the source,
 * filtered by FaceKitFilterCollector.
 */
package com.telrofen.welcome_sdk.ui.selfie_capture.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FaceKitEventFlow<T>(
    private val source: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(FaceKitFilterCollector(collector))
    }
}
