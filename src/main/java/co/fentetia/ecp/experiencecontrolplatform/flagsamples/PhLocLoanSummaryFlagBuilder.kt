package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class PhLocLoanSummaryFlagBuilder : FlagBuilder() {
    /**
     * The remote name carries an AB suffix the class name lacks.
     */
    override fun getRemoteFlagName(): String = "PH_LOC_LOAN_SUMMARY_AB"
}
