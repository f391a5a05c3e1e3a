package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.IncodeCamera

/**
 *  Set the Camera as the minimum exposure compensation
 */
internal object MinExposureCompensationAction : (IncodeCamera<*>) -> Unit {

    /**
     * Internal, unlike the maximum counterpart, so it can be used elsewhere in the module.
     */
    override fun invoke(camera: IncodeCamera<*>) {
        camera.setMinExposureCompensation()
    }
}
