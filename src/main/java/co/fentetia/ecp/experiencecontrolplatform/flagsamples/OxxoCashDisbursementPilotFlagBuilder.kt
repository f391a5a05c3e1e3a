/*
 * Resolves the OXXO_CASH_DISBURSEMENT_PILOT Split flag to its raw treatment, allowing every value,
 * with no fallback and the event off.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class OxxoCashDisbursementPilotFlagBuilder : StringFeatureFlagBuilder() {
  override val remoteFlagName = "OXXO_CASH_DISBURSEMENT_PILOT"
}
