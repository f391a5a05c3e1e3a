/*
 * Reads the selfie frame experiment flag from Ecp and reports the frame as enabled only when the
 * flag's value is exactly FRAME-ON.
 */
package co.fentetia.kyc.takereviewphoto.presentation.providers

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.MxKycSelfieFrameFlag
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class
)
class KycSelfieFrameExperimentProviderImpl : KycSelfieFrameExperimentProvider {

  override fun isSelfieFrameEnabled(): Boolean {
    val flag = Ecp.getFlag(MxKycSelfieFrameFlag::class.java, null, MxKycSelfieFrameFlag("FRAME-OFF"))
    // Any other value, including the FRAME-OFF passed to getFlag, gives false.
    return flag.value == "FRAME-ON"
  }
}
