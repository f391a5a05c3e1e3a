package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

/**
 * Set the Camera to maximum exposure compensation
 */
private object MaxExposureCompensationAction : (IncodeCamera<*>) -> Unit {

    /**
     * Holds no state, so one shared instance serves every camera it is applied to.
     */
    override fun invoke(camera: IncodeCamera<*>) {
        camera.setMaxExposureCompensation()
    }
}
