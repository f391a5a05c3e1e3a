/*
 * Calls h(1f) on the holder's camera control and returns the result of get() on what h gives back.
 */
package com.telrofen.camera

internal object ResetCameraZoomLambda : (IncodeCamera.InstanceHolder) -> Void? {

    override fun invoke(instanceHolder: IncodeCamera.InstanceHolder): Void? {
        return instanceHolder.cameraControl.h(1f).get()
    }
}
