/*
 * The contract for starting UXCam recording and tagging it with a user identity.
 */
package co.fentetia.usersession.data.uxcam

interface UxCamSessionController {

    fun startSession()

    fun setUserId(userId: String)
}
