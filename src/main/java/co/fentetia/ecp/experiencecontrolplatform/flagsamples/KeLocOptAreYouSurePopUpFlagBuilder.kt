/*
 * Sets the remote flag name KE_RUSURE_POPUP_NOSLIDER; all other behaviour comes from
 * StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class KeLocOptAreYouSurePopUpFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName: String = "KE_RUSURE_POPUP_NOSLIDER"
}
