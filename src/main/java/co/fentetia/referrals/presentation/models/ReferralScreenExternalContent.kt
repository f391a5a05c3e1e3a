/*
 * Groups what a referral screen draws on. The static part holds a string resource id.
 * Implementations of the dynamic part supply drawable ids and build plain or SpannedString texts
 * from Money amounts and ReferralInfo. Some dynamic members have defaults: the redesigned
 * experience is off, and the reward-for-lead title falls back to buildTitleText.
 */
package co.fentetia.referrals.presentation.models

import android.text.SpannedString
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.common.core.domain.models.Money
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo

class ReferralScreenExternalContent(
    val staticContent: StaticContent,
    val dynamicContent: DynamicContent,
) {
    data class StaticContent(
        @StringRes val mechanicsLinkTextResId: Int,
    )

    interface DynamicContent {

        @get:DrawableRes
        val giftImageResId: Int

        @get:DrawableRes
        val peopleImageResId: Int

        fun buildInitialStepText(rewardAmountForLead: Money): String

        fun buildStepDescriptionText(
            rewardAmount: Money,
            tieredTimingTrigger: ReferralInfo.TieredTimingTrigger,
        ): SpannedString

        /**
         * Callers may omit the repayment threshold, which then is null.
         */
        fun buildOneWayStepDescriptionText(
            rewardAmount: Money,
            leadRepaymentThreshold: Money? = null,
        ): SpannedString

        fun buildDescriptionText(rewardAmount: Money): String

        fun buildDescriptionTextForRewardAmountForLead(referralInfo: ReferralInfo): String

        fun showRedesignedExperience(referralInfo: ReferralInfo): Boolean = false

        fun buildTitleText(referralInfo: ReferralInfo): String

        fun buildTitleTextForRewardAmountForLead(referralInfo: ReferralInfo): String = buildTitleText(referralInfo)

        /**
         * By default this returns null, so callers must handle having no steps. The one-way
         * variant must always return a list.
         */
        fun buildTieredTimingSteps(referralInfo: ReferralInfo): List<TwoWayReferralStep>? = null

        fun buildTieredTimingStepsForOneWayReferral(
            rewardAmount: Money,
            leadRepaymentThreshold: Money,
        ): List<TwoWayReferralStep>

        fun buildLoanIncreaseOfPromoterIncentiveTest(loanIncreaseAmount: Money): SpannedString

        fun buildStep4DescriptionOfPromoterIncentiveTest(
            referralInfo: ReferralInfo,
            onLearnMoreClick: () -> Unit,
        ): SpannedString
    }
}
