package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class MxHomeCardShortCodeFlagBuilder: FlagBuilder() {
    /**
     * Must equal the remote feature flag's name exactly, not the class name.
     */
    override fun getRemoteFlagName(): String = "MX_HOME_CARD_SHORT_CODE"
}
