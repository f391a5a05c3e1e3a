/*
 * Passes the stored linearZoom unchanged to the camera control's d and returns the result of get()
 * on its return value.
 */
package com.telrofen.camera

internal class SetLinearZoomLambda(private val linearZoom: Float) : (IncodeCamera.InstanceHolder) -> Void? {
    override fun invoke(instanceHolder: IncodeCamera.InstanceHolder): Void? {
        return instanceHolder.cameraControl.d(linearZoom).get()
    }
}
