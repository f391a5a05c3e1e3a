/*
 * Applied to a camera, sets its zoom ratio to a fixed 3, passed to setZoomRatio as the float 3.0.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

internal object IdCaptureViewModelLambda1 : (IncodeCamera<*>) -> Unit {
    override fun invoke(camera: IncodeCamera<*>) {
        applyZoom(camera)
    }

    fun applyZoom(camera: IncodeCamera<*>) {
        val zoomRatio = 3
        camera.setZoomRatio(zoomRatio.toFloat())
    }
}
