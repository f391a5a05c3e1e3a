package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class PhCashOutFlagBuilder : FlagBuilder() {
    /**
     * The remote name adds SPLIT and drops the underscore in CASHOUT.
     */
    override fun getRemoteFlagName(): String = "PH_CASHOUT_SPLIT"
}
