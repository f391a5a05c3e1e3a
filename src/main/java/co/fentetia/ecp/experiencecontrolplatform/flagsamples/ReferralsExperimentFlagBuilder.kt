/*
 * Points the shared string flag builder at the remote flag HIDE_REFERRAL_STATE and overrides
 * nothing else.
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.flagbuilders.StringFeatureFlagBuilder

/**
 * Builder for the [HIDE_REFERRAL_STATE] flag
 */

class ReferralsExperimentFlagBuilder : StringFeatureFlagBuilder() {

    override val remoteFlagName = "HIDE_REFERRAL_STATE"
}
