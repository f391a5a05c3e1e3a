package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

/**
 * Set the Camera as no zoom
 */
private object ResetZoomAction : (IncodeCamera<*>) -> Unit {

    /**
     * Holds no state; each call goes straight to the camera's own zoom reset.
     */
    override fun invoke(camera: IncodeCamera<*>) {
        camera.resetCameraZoom()
    }
}
