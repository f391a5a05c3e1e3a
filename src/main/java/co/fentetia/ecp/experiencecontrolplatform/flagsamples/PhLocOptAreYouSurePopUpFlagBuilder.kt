/*
 * Sets the remote flag name PH_RUSURE_POPUP_NOSLIDER; all other behaviour comes from
 * StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class PhLocOptAreYouSurePopUpFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName: String = "PH_RUSURE_POPUP_NOSLIDER"
}
