package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class KeLocMarketFeedbackPhase1FlagBuilder: FlagBuilder() {
    /**
     * The remote name carries AB before PHASE1; keep it matching exactly.
     */
    override fun getRemoteFlagName(): String = "KE_LOC_MARKET_FEEDBACK_AB_PHASE1"
}
