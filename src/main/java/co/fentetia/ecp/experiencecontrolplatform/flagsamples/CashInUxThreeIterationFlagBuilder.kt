/*
 * Resolves the CI_UX3_Iterations Split flag to its raw treatment string and turns on the
 * experiment-assigned event.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class CashInUxThreeIterationFlagBuilder : StringFeatureFlagBuilder() {
  override val remoteFlagName = "CI_UX3_Iterations"
  override val showSplitExperimentAssignedEvent: Boolean = true
}
