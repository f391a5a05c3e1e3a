/*
 * Wraps an upstream flow so collection passes through AudioPermissionFilter, forwarding only
 * GRANTED and DENIED permission states.
 */
package com.telrofen.welcome_sdk.ui.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AudioPermissionFlow<out T>(private val upstream: Flow<T>) : Flow<T> by
upstream {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(AudioPermissionFilter(collector))
    }
}
