package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import m30.d_2
import m30.e_2

private class CameraStateFlow<T>(private val source: d_2<T>) : d_2<T> {
    /**
     * Each collect wraps its collector anew, so NotInitialized is filtered for every subscriber.
     */
    override suspend fun collect(collector: e_2<T>) {
        source.collect(FilteringCollector(collector))
    }
}
