/*
 * Resolves the HELP_WITH_PAYMENT_GEN2 Split flag to its raw treatment, with no fallback and the
 * event off.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

class LegacyHelpWithPaymentFlagBuilder : StringFeatureFlagBuilder() {
  override val remoteFlagName = "HELP_WITH_PAYMENT_GEN2"
}
