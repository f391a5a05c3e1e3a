package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class FePinRequirementsCheckFlagBuilder : FlagBuilder() {
    /**
     * The remote name differs from the class name; keep it matching remotely.
     */
    override fun getRemoteFlagName(): String = "PIN_RULES"
}
