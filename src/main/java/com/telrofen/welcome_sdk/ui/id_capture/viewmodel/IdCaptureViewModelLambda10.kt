/*
 * Keeps an exposure value given at construction and passes that same value to setExposure on each
 * camera it is applied to.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

internal class IdCaptureViewModelLambda10(private val exposure : Int) : (IncodeCamera<*>) -> Unit {
    override fun invoke(camera: IncodeCamera<*>) {
        applyExposure(camera)
    }

    fun applyExposure(camera: IncodeCamera<*>) {
        camera.setExposure(exposure)
    }
}
