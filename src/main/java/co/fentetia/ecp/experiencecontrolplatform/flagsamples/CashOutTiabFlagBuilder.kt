/*
 * Sets the remote flag name Unified_API_CO and turns on showSplitExperimentAssignedEvent;
 * everything else is inherited from StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class CashOutTiabFlagBuilder : StringFeatureFlagBuilder() {
    override val remoteFlagName = "Unified_API_CO"
    override val showSplitExperimentAssignedEvent = true
}
