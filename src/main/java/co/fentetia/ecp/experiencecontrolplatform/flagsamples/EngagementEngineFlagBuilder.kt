/*
 * Resolves the PH_ENGAGEMENT_ENGINE Split flag to its raw treatment, with no fallback and the
 * event off.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class EngagementEngineFlagBuilder : StringFeatureFlagBuilder() {
  override val remoteFlagName = "PH_ENGAGEMENT_ENGINE"
}
