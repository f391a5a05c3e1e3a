/*
 * Sets the remote flag name PH_MF_Home_Card_AB_Repeats; all other behaviour comes from
 * StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class PhMfHomeCardAbRepeatsFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName = "PH_MF_Home_Card_AB_Repeats"
}
