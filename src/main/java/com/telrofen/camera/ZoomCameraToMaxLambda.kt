/*
 * Reads a() from the camera's zoom state, passes it to the camera control's h, and returns get()
 * on the result.
 */
package com.telrofen.camera

import app.dispatch4.l2_2

internal object ZoomCameraToMaxLambda : (IncodeCamera.InstanceHolder) -> Void? {

    override fun invoke(instanceHolder: IncodeCamera.InstanceHolder): Void? {
        val maxZoomRatio =
            (instanceHolder.cameraInfo.zoomState.d() as l2_2).a()
        return instanceHolder.cameraControl.h(maxZoomRatio).get()
    }
}
