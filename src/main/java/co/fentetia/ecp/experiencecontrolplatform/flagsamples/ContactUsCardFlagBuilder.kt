package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import builder.FlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class ContactUsCardFlagBuilder : FlagBuilder() {
    /**
     * Must equal the remote feature flag's name exactly, not the class name.
     */
    override fun getRemoteFlagName(): String = "CONTACT_US_CARD"
}
