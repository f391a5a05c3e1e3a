package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class MxShowGuaranteedApprovalCardFlagBuilder : FlagBuilder() {
    /**
     * Must equal the remote feature flag's name exactly, not the class name.
     */
    override fun getRemoteFlagName(): String = "MX_SHOW_GUARANTEED_APPROVAL_CARD"
}
