/*
 * Sets the remote flag name PH_UO_ECOSYSTEM; all other behaviour comes from
 * StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class PhUoEcosystemFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName = "PH_UO_ECOSYSTEM"
}
