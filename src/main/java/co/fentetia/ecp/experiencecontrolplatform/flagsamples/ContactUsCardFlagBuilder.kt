package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

/**
 * Name the [remoteFlagName] to match that of the remote feature flag that it builds
 */
class ContactUsCardFlagBuilder : StringFeatureFlagBuilder() {
    /**
     * Must equal the remote feature flag's name exactly, not the class name.
     */
    override val remoteFlagName: String = "CONTACT_US_CARD"
}
