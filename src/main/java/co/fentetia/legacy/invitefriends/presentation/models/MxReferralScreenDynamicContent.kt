/*
 * Provides the one-way referral texts for the MX build. The description and title ignore the
 * amounts passed in and reuse fixed resources. The tiered timing steps are an initial step
 * followed by a reward step triggered by repayment. Both step description builders put a resource
 * text first and then the reward amount, formatted without decimals, in bold.
 */
package co.fentetia.legacy.invitefriends.presentation.models

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.legacy.app.R
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.TieredTimingRule

class MxReferralScreenDynamicContent(val context: Context) :
    BaseReferralScreenDynamicContent(context) {

    override fun buildDescriptionText(rewardAmount: Money?): String {
        // The reward amount is not used; the description is always the fixed one-way text.
        return context.getString(R.string.referral_text_one_way)
    }

    override fun buildDescriptionTextForRewardAmountForLead(
        rewardAmount: Money?,
        rewardAmountForLead: Money,
        hasTieredTiming: Boolean,
        isPromoterIncentiveTest: Boolean
    ): String = buildDescriptionText(rewardAmount)

    override fun buildTitleTextForRewardAmountForLead(
        rewardAmount: Money?,
        rewardAmountForLead: Money,
        loanIncreaseAmount: String?
    ): String = buildTitleText(rewardAmount)

    override fun buildInitialStepText(rewardAmountForLead: Money?): String {
        return context.getString(R.string.referral_initial_step_one_way_text)
    }

    override fun buildTieredTimingStepsForOneWayReferral(
        rewardAmount: Money
    ): List<TwoWayReferralStep> {
        return listOf(
            TwoWayReferralStep.InitialStep(
                buildInitialStepText(null)
            ),
            TwoWayReferralStep.RewardTriggerStep(
                text = buildOneWayStepDescriptionText(rewardAmount),
                tieredTimingRule = TieredTimingRule(
                    rewardAmount = rewardAmount,
                    tieredTimingTrigger = ReferralInfo.TieredTimingTrigger.REPAYMENT
                ),
                blockName = "",
                canShowRepaymentDate = true
            )
        )
    }

    /**
     * tieredTimingTrigger is not used; only the amount affects the text.
     */
    override fun buildStepDescriptionText(
        rewardAmount: Money?,
        tieredTimingTrigger: ReferralInfo.TieredTimingTrigger?
    ): SpannedString {
        val rewardAmountFormatted = rewardAmount?.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val builder = SpannableStringBuilder()
        // getText keeps any styling defined in the resource, which getString would drop.
        builder.append(context.getText(R.string.referral_step_description))
        builder.append(" ")

        val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
        val startBoldSpan = builder.length
        builder.append(rewardAmountFormatted)
        builder.setSpan(boldSpan, startBoldSpan, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(builder)
    }

    override fun buildOneWayStepDescriptionText(rewardAmount: Money?): SpannedString {
        val rewardAmountFormatted = rewardAmount?.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val builder = SpannableStringBuilder()
        builder.append(context.getText(R.string.referral_one_way_step_description))
        builder.append(" ")

        val boldSpan = StyleSpan(android.graphics.Typeface.BOLD)
        val startBoldSpan = builder.length
        // The closing period goes inside the bold span, whereas buildStepDescriptionText ends with
        // the amount alone.
        builder.append("$rewardAmountFormatted.")
        builder.setSpan(boldSpan, startBoldSpan, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(builder)
    }
}
