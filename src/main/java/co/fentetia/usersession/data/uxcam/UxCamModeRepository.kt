/*
 * Holds a UxCamMode source and exposes DISABLED as the shared default mode.
 */
package co.fentetia.usersession.data.uxcam

class UxCamModeRepository(
    private val source: UxCamModeSource,
) {

    companion object {
        val defaultMode: UxCamMode = UxCamMode.DISABLED
    }
}
