/*
 * Reads the camera's zoom state, derives a ratio from the requested zoomRatio with o0_2.s, and
 * hands that ratio to the camera control's h.
 */
package com.telrofen.camera

import app.dispatch4.l2_2
import m3.o0_2

internal class SetZoomRatioLambda(private val zoomRatio: Float) : (IncodeCamera.InstanceHolder) -> Void? {

    override fun invoke(instanceHolder: IncodeCamera.InstanceHolder): Void? {
        // The non-null cast throws if the zoom state has no value yet or holds another type, and
        // despite its name this variable holds the state object.
        val linearZoom = instanceHolder.cameraInfo.zoomState.d() as l2_2
        // keep the requested ratio between the minimum and maximum ratio
        val zoomRatioAsFloat =
            o0_2.s(zoomRatio, linearZoom.c(), linearZoom.a())
        return instanceHolder.cameraControl.h(zoomRatioAsFloat).get()
    }
}
