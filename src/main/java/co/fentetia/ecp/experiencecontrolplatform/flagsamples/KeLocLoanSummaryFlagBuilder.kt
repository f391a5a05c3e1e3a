/*
 * Ties this FlagBuilder subclass to one remote feature flag name.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

class KeLocLoanSummaryFlagBuilder: FlagBuilder() {
    override fun getRemoteFlagName(): String = "KE_LOC_LOAN_SUMMARY_AB"
}
