package co.fentetia.usersession.data.uxcam

import co.fentetia.preferences.SecuritySettings

/**
 * What a UXCam session starts from: the stored user whose person id becomes the session's identity,
 * the app's UXCam key and the crash-report callback. isStarted tells the controller that this
 * wrapper has already started a session.
 */
class UxCam(
    val storage: SecuritySettings,
    val key: UxCamKey,
    val crashlyticsCallback: CrashlyticsCallback,
    var isStarted: Boolean,
) {
    /** Bound to UxCamCrashlyticsCallback under AppScope. */
    interface CrashlyticsCallback
}
