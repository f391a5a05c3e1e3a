/*
 * Each referral campaign exit maps to an AmplitudeExit value: close and back reuse existing
 * AmplitudeExit constants, and the others are built from a label.
 */
package co.fentetia.referrals.presentation.campaign.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

enum class ReferralCampaignExit(val exit: AmplitudeExit) {
    AMPLITUDE_EXIT_CLOSE(AmplitudeExit.CLOSE),
    AMPLITUDE_EXIT_LEARN(AmplitudeExit("Learn")),
    AMPLITUDE_EXIT_BACK(AmplitudeExit.BACK),
    AMPLITUDE_EXIT_OTHER(AmplitudeExit("Other")),
    AMPLITUDE_EXIT_DO_NOT_SHOW(AmplitudeExit("Do Not Show")),
    AMPLITUDE_EXIT_COPY(AmplitudeExit("Copy"))
}
