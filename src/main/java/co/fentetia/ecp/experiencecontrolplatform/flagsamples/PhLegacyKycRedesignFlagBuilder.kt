/*
 * Sets the remote flag name PH_LEGACY_KYC_SCREEN_REDESIGN; all other behaviour comes from
 * StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class PhLegacyKycRedesignFlagBuilder : StringFeatureFlagBuilder() {
	override val remoteFlagName = "PH_LEGACY_KYC_SCREEN_REDESIGN"
}
