/*
 * When UXCam verification succeeds, publishes the links to the current session's recording and to
 * the user's recordings. They go to Crashlytics as custom keys and to the Amplitude client as
 * global properties.
 */
package co.fentetia.usersession.data.uxcam

import co.fentetia.analytics.amplitude.TalaAmplitudeClient

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.uxcam.OnVerificationListener
import com.uxcam.UXCam

class VerificationListener : OnVerificationListener {

  override fun onVerificationSuccess() {
    val sessionRecording: String = UXCam.urlForCurrentSession()
    // setCustomKey overwrites any earlier value under the same key, so a later successful
    // verification replaces these links.
    FirebaseCrashlytics.getInstance().setCustomKey("UXCam session recording link", sessionRecording)

    val userRecordings: String = UXCam.urlForCurrentUser()
    FirebaseCrashlytics.getInstance().setCustomKey("UXCam user recordings link", userRecordings)

    // Add UxCam link in amplitude
    val userLink = UXCam.urlForCurrentUser()
    val sessionLink = UXCam.urlForCurrentSession()
    TalaAmplitudeClient.globalProperties.put("ux_cam_user_link", userLink)
    TalaAmplitudeClient.globalProperties.put("ux_cam_session_link", sessionLink)
  }

  override fun onVerificationFailed(reason: String) {
  }
}
