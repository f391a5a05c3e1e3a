package co.fentetia.usersession.data.uxcam

import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.dagger.scopes.AppScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.anvil.annotations.ContributesBinding
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig

import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class RealUxCamSessionController @Inject constructor(
  val uxCam: UxCam,
  val modeRepo: UxCamModeRepo,
  val connectionChecker: ConnectionChecker,
) : UxCamSessionController {

  override fun startSession() {
    // Returns early if the SDK is already recording, so repeat calls start nothing. A session
    // cancelled since can be started again, without a second verification listener.
    if (UXCam.isRecording()) return

    // A person id of 0 counts as no user, and then no identity is set.
    val identity = uxCam.storage.personId.takeIf { it != 0L }?.toString()
    identity?.let {
      UXCam.setUserIdentity(it)
    }

    val verificationListener = VerificationListener()
    FirebaseCrashlytics.getInstance()
    if (!uxCam.isStarted) UXCam.addVerificationListener(verificationListener)
    uxCam.isStarted = true
    UXCam.startWithConfiguration(UXConfig.Builder(uxCam.key.key).build())
  }

  override fun setUserId(userId: String) {
    UXCam.setUserIdentity(userId)
  }
}
