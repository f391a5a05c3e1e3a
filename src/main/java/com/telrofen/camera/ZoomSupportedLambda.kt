/*
 * Returns true only when the zoom state exists and its a() exceeds c(), and a missing state gives
 * false.
 */
package com.telrofen.camera

import app.dispatch4.l2_2

internal object ZoomSupportedLambda : (IncodeCamera.InstanceHolder) -> Boolean {

    override fun invoke(instanceHolder: IncodeCamera.InstanceHolder): Boolean {
        val zoomState = instanceHolder.cameraInfo.zoomState.d() as l2_2?
        return when {
            // The comparison is strict: a() of 4.0 and c() of 1.0 give true, while equal values
            // such as 1.0 and 1.0 give false.
            zoomState != null -> zoomState.a() > zoomState.c()
            else -> false
        }
    }
}
