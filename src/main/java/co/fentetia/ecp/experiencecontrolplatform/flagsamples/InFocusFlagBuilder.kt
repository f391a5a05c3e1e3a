package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class InFocusFlagBuilder : FlagBuilder() {
    /**
     * The remote name adds a MODE suffix; keep it matching the remote flag.
     */
    override fun getRemoteFlagName(): String = "IN_FOCUS_MODE"
}
