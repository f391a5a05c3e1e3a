/*
 * Sets the remote flag name MX_KYC_SELFIE_FRAME; all other behaviour comes from
 * StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class MxKycSelfieFrameFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName: String = "MX_KYC_SELFIE_FRAME"

}
