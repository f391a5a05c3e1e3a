/*
 * Bundles the how-it-works URL, primary sharing app, experiment flag and nullable hide-experiment
 * settings into one Serializable value.
 */
package co.fentetia.referrals.presentation.models

import java.io.Serializable
import java.net.URL

data class ReferralScreenConfig(
    val howReferralsWorkLink: URL,
    val primarySharingApp: SharingApp,
    val isReferralExperimentActive: Boolean,
    val hideReferralExperiment: HideReferralExperiment?
) : Serializable {
    companion object {
        /**
         * Fixed so Java serialization does not derive a version from the class shape; changing it
         * makes older serialized copies fail to load.
         */
        private const val serialVersionUID = -20180617104400L
    }
}
