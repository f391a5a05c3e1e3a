/*
 * Function object that reads exposureState.a() from the holder's camera info and returns it as a
 * nullable Int.
 */
package com.telrofen.camera

internal object ExposureCompensationIndexLambda : (IncodeCamera.InstanceHolder) -> Int? {

    override fun invoke(instanceHolder: IncodeCamera.InstanceHolder): Int? {
        return instanceHolder.cameraInfo.exposureState.a()
    }
}
