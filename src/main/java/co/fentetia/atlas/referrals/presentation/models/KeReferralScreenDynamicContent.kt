/*
 * Referral screen content for Country.KE. It swaps in KE copy for the title, description and
 * initial step, and builds the one-way referral flow as two steps: the initial step first, then
 * the reward trigger step. The trigger step reuses buildOneWayStepDescriptionText for its text and
 * ties the reward amount to the REPAYMENT trigger.
 */
package co.fentetia.atlas.referrals.presentation.models

import resources.ReferralCopy
import resources.ReferralDrawables
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import spans.withSpan
import co.fentetia.atlas.referrals.ReferralStrings
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.TieredTimingRule
import moneyformat.MoneyFormatter

/**
 * Relative size for the first part of the reward amount text in the reward trigger step, so it is
 * drawn at 35% of normal size.
 */
private const val REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION = 0.35f

class KeReferralScreenDynamicContent(val context: Context) : BaseReferralScreenDynamicContent(context) {
    override fun buildDescriptionText(rewardAmount: Money?): String {
        return context.getString(ReferralCopy.keDescriptionText)
    }

    override fun buildInitialStepText(rewardAmountForLead: Money?): String {
        return context.getString(ReferralCopy.keInitialStepText)
    }

    override fun buildOneWayStepDescriptionText(
        rewardAmount: Money?,
        leadRepaymentThreshold: Money?
    ): SpannedString {
        // Both amounts are formatted without decimals and stay null when their input is null. The
        // formatted strings are inserted into the sentence and then passed to withSpan with a bold
        // style.
        val amountUgxString = rewardAmount?.let { MoneyFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS) }
        val leadRepaymentThresholdString = leadRepaymentThreshold?.let { MoneyFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS) }
        val builder = SpannableStringBuilder(
            context.getString(ReferralStrings.oneWayStepDescription, amountUgxString, leadRepaymentThresholdString)
        )
        builder.withSpan(StyleSpan(Typeface.BOLD), amountUgxString)
        builder.withSpan(StyleSpan(Typeface.BOLD), leadRepaymentThresholdString)
        // Copying into a SpannedString gives an immutable snapshot of the text and its spans.
        return SpannedString(builder)
    }

    override fun buildTitleText(referralInfo: ReferralInfo): String {
        val moneyText = MoneyFormatter.format(referralInfo.rewardAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        return context.getString(ReferralCopy.keTitleText, moneyText)
    }

    override fun buildTieredTimingStepsForOneWayReferral(
        rewardAmount: Money,
        leadRepaymentThreshold: Money?
    ): List<TwoWayReferralStep> {
        return listOf(
            getInitialStep(),
            getRewardTriggerStep(rewardAmount, leadRepaymentThreshold)
        )
    }

    private fun getRewardTriggerStep(
        rewardAmount: Money,
        leadRepaymentThreshold: Money?
    ): TwoWayReferralStep.RewardTriggerStep {
        val descriptionText = buildOneWayStepDescriptionText(rewardAmount, leadRepaymentThreshold)
        // The reward is always tied to the REPAYMENT trigger, whatever amounts are passed.
        val tierRule = TieredTimingRule(amount = rewardAmount, reason = ReferralInfo.TieredTimingTrigger.REPAYMENT)
        return TwoWayReferralStep.RewardTriggerStep(
            descriptionText = descriptionText,
            tierRule = tierRule,
            displayCurrency = true,
            formattedRewardAmount = SpannedString(SpannableStringBuilder().apply {
                val formattedMoney = MoneyFormatter.format(rewardAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                val shortMoney = MoneyFormatter.format(rewardAmount, MoneyAmountFormatPattern.SHORT)
                // Keeps the prefix of the full formatted amount whose length is the difference
                // between the two formats. For example, a 9-character full form and a 4-character
                // short form keep the first 5 characters.
                val formattedNumber = formattedMoney.substring(0, formattedMoney.length - shortMoney.length)
                val shortAbbreviation = shortMoney

                // Only the prefix gets the 0.35 relative size. The flag ends the span where this
                // text ends, so the short form appended next keeps normal size.
                append(formattedNumber, RelativeSizeSpan(REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(shortAbbreviation)
            }),
            rewardTriggerStepText = ReferralCopy.rewardTriggerStepText,
            rewardTriggerStepImage = ReferralDrawables.instructionImage
        )
    }

    private fun getInitialStep(): TwoWayReferralStep.InitialStep {
        // Null is passed as the lead amount because this class's buildInitialStepText ignores it.
        return TwoWayReferralStep.InitialStep(
            descriptionText = buildInitialStepText(null),
            imageResId = ReferralDrawables.initialStepImage,
            instructionImageResId = ReferralDrawables.instructionImage
        )
    }
}
