/*
 * Referral stats display state in which amount used and current balance each pair a visibility
 * flag with optional text, while the invitation count is never null.
 */
package co.fentetia.referrals.presentation.mvp

import androidx.annotation.DrawableRes

data class ReferralInfoLayoutViewState(
    @DrawableRes
    val rewardsImage: Int?,
    val earnedReward: String?,
    val acceptedInvitationCount: String,
    val amountUsedContainerVisibility: Boolean,
    val amountUsed: String?,
    val currentBalanceContainerVisibility: Boolean,
    val currentBalance: String?,
)
