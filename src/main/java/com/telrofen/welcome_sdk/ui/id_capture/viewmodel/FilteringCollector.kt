package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCameraState

import m30.e_2

internal class FilteringCollector<T>(private val collector: e_2<T>) : e_2<T> {

    override suspend fun emit(value: T) {
        // NotInitialized values are dropped; every other value reaches the wrapped collector in
        // order.
        if (value !is IncodeCameraState.NotInitialized) {
            collector.emit(value)
        }
    }
}
