/*
 * Describes the steps of a two-way referral infographic: an initial step showing two people, and
 * reward-trigger steps with styled description and reward text tied to a timing rule. Both default
 * to the rounded infographic background.
 */
package co.fentetia.referrals.data.models

import android.text.SpannedString
import co.fentetia.referrals.presentation.mvp.TieredTimingRuleUiState
import mx.com.tala.R

/**
 * Being sealed, a when over its steps can be exhaustive without an else branch.
 */
sealed interface TwoWayReferralStep {
    data class InitialStep(
        val stepDescription: String,
        val person1Image: Int,
        val person2Image: Int,
        val background: Int = R.drawable.bg_rounded_infographic
    ) : TwoWayReferralStep
    data class RewardTriggerStep(
        val stepDescription: SpannedString,
        val trigger: TieredTimingRuleUiState,
        val isLastItem: Boolean,
        val stepReward: SpannedString,
        val bubbleCaption: Int,
        val stepPerson2Image: Int,
        val background: Int = R.drawable.bg_rounded_infographic,
        val stepRewardTextColor: Int = R.color.referral_infographic_text_color
    ) : TwoWayReferralStep
}
