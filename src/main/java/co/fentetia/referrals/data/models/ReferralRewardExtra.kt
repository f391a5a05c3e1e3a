package co.fentetia.referrals.data.models

/**
 * Holds nullable reward fields; wasShown defaults to false when omitted.
 */
data class ReferralRewardExtra(
    val id: Int?,
    val amount: Long?,
    val multiplier: Int?,
    val isoCode: String?,
    val wasShown: Boolean? = false
)
