/*
 * Sets the remote flag name Unified_API_CI and turns on showSplitExperimentAssignedEvent;
 * everything else is inherited from StringFeatureFlagBuilder.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class CashInTiabFlagBuilder: StringFeatureFlagBuilder() {
    override val remoteFlagName = "Unified_API_CI"
    override val showSplitExperimentAssignedEvent = true
}
