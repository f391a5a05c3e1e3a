/*
 * Function object that returns exposureState.b() from the holder's camera info as a nullable
 * Boolean, so callers must handle null.
 */
package com.telrofen.camera

internal object ExposureCompensationSupportedLambda : (IncodeCamera.InstanceHolder) -> Boolean? {

    override fun invoke(instanceHolder: IncodeCamera.InstanceHolder): Boolean? {
        return instanceHolder.cameraInfo.exposureState.b()
    }
}
