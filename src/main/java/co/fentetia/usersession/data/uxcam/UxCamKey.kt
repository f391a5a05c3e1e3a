/*
 * Wraps the UXCam app key that startSession passes to UXConfig.Builder.
 */
package co.fentetia.usersession.data.uxcam

data class UxCamKey(
    val key: String
)
