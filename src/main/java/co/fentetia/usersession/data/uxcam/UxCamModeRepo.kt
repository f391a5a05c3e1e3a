/*
 * Holds the mode source and names DISABLED as the default mode.
 */
package co.fentetia.usersession.data.uxcam

class UxCamModeRepo(val source: UxCamModeSource) {
    companion object {
        val DEFAULT_MODE = UxCamMode.DISABLED
    }
}
