/*
 * A Gson model of the referral info payload: the referral link and code, several reward amounts,
 * the count of referred users, footer text, a landing page URL and promoter incentive values.
 */
package co.fentetia.legacy.referrer.tala.webapi.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and all but the WhatsApp experiment flag default to null, so Kotlin
 * callers must pass that flag explicitly. Reward amounts and the loan limit increase are strings,
 * so callers must parse them before doing arithmetic.
 */
data class ReferralData(

    @SerializedName("referral_link")
    val referralLink: String? = null,

    @SerializedName("referral_code")
    val referralCode: String? = null,

    @SerializedName("reward_amount")
    val rewardAmount: String? = null,

    @SerializedName("reward_amount_for_lead")
    val rewardAmountForLead: String? = null,

    @SerializedName("reward_amount_redeemed")
    val rewardAmountRedeemed: String? = null,

    @SerializedName("reward_amount_remaining")
    val rewardAmountRemaining: String? = null,

    @SerializedName("reward_earned")
    val rewardEarned: String? = null,

    @SerializedName("referred_users_count")
    val referredUsersCount: Int? = null,

    @SerializedName("footer")
    val footerText: String? = null,

    @SerializedName("referrals_whatsapp_experiment_active")
    val referralWhatsappExperimentActive: Int?,

    @SerializedName("landing_page_url")
    val landingPageUrl: String? = null,

    @SerializedName("promoter_incentive_loan_limit_increase")
    val promoterIncentiveLoanLimitIncrease: String? = null,

    @SerializedName("promoter_incentive_segment_identifier")
    val promoterIncentiveSegmentIdentifier: String? = null
)
