/*
 * The type for whatever supplies the UXCam mode. It declares no members.
 */
package co.fentetia.usersession.data.uxcam

interface UxCamModeSource {
}
