package co.fentetia.referrals.domain.models

enum class ReferralTreatments {
    PROMOTER_INCENTIVE_TEST,

    /**
     * Only chosen when two-way rewards also carry tiered timing rules.
     */
    REFERRALS_TIERED_TIMING,

    // Referrals where both promoter and referee receive rewards
    TWO_WAY_REFERRALS,

    ONE_WAY_REFERRALS
}
