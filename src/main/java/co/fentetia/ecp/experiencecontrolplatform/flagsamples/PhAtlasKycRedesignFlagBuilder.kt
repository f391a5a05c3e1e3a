/*
 * Resolves the PH_ATLAS_KYC_SCREEN_REDESIGN Split flag to its raw treatment, with no fallback and
 * the event off.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class PhAtlasKycRedesignFlagBuilder : StringFeatureFlagBuilder() {
  override val remoteFlagName = "PH_ATLAS_KYC_SCREEN_REDESIGN"
}
