/*
 * Chooses how cropImage trims a bitmap: not at all, by fixed margins, or to a given camera frame's
 * bounds.
 */
package co.fentetia.kyc.utils

import co.fentetia.views.camera.frame.CameraFrame

sealed interface CroppingType {
    data object NoCropping : CroppingType
    data object StandardCropping : CroppingType
    data class CroppedWithFrame(
        val cameraFrame: CameraFrame
    ) : CroppingType
}
