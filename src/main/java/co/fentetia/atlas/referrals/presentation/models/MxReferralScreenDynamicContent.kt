/*
 * Supplies the Mexico texts and step lists for the referral screen by overriding hooks of
 * BaseReferralScreenDynamicContent, and falls back to the base class where no Mexico variant
 * applies. The referral treatment read from ReferralInfo picks the branch for the
 * redesigned-experience flag and for the description text. The step builders start with the text
 * from buildInitialStepText and add RewardTriggerStep entries. Money is formatted without
 * decimals, and amounts are bolded with StyleSpan. Each span-built result is copied into an
 * immutable SpannedString before it is returned.
 */
package co.fentetia.atlas.referrals.presentation.models

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import co.fentetia.atlas.referrals.ReferralStrings
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments
import co.fentetia.referrals.domain.models.TieredTimingRule
import co.fentetia.referrals.domain.models.getLeadRepaymentThreshold
import co.fentetia.referrals.domain.models.getPromoterIncentiveLoanIncreaseAmount
import co.fentetia.referrals.domain.models.getReferralTreatment
import co.fentetia.referrals.domain.models.getRewardAmount
import co.fentetia.referrals.domain.models.getRewardAmountForLead
import co.fentetia.referrals.domain.models.isPromoterIncentiveTest
import dimens.RewardStepDefaults
import formatting.formatMoney
import resources.MexicoResourceMap
import resources.PropertyConstants
import spans.setSpecifiedTextsColor

/**
 * Keeps no state of its own except the Context, which every string lookup below goes through.
 */
class MxReferralScreenDynamicContent(
    val context: Context,
) : BaseReferralScreenDynamicContent(context) {
    /**
     * A non-null lead amount is formatted into the tiered initial-step string. A null amount goes
     * to the base implementation, and buildTieredTimingStepsForOneWayReferral relies on this by
     * passing null on purpose.
     */
    override fun buildInitialStepText(rewardAmountForLead: Money?): String =
        rewardAmountForLead
            ?.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            ?.let {
                context.getString(ReferralStrings.tieredTimingInitialStep, it)
            }
            ?: super.buildInitialStepText(rewardAmountForLead)

    /**
     * This when has no else branch, so any new treatment value must be handled here before the
     * code compiles.
     */
    override fun showRedesignedExperience(referralInfo: ReferralInfo): Boolean =
        when (referralInfo.getReferralTreatment()) {
            ReferralTreatments.TWO_WAY_REFERRALS,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            -> false

            ReferralTreatments.ONE_WAY_REFERRALS,
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            -> true
        }

    override fun buildTitleText(referralInfo: ReferralInfo): String =
        if (referralInfo.isPromoterIncentiveTest()) {
            context.getString(
                MexicoResourceMap.prequalScreenTitle,
                referralInfo.getPromoterIncentiveLoanIncreaseAmount(),
            )
        } else {
            super.buildTitleText(referralInfo)
        }

    /**
     * The rewardAmount parameter is ignored, so every treatment that reaches this method gets the
     * same fixed Mexico description.
     */
    override fun buildDescriptionText(rewardAmount: Money?): String =
        context.getString(MexicoResourceMap.prequalScreenDescriptionV2)

    override fun buildDescriptionTextForRewardAmountForLead(referralInfo: ReferralInfo): String {
        val descriptionText =
            when (referralInfo.getReferralTreatment()) {
                // Tiered timing gets static text. Two-way passes the reward, the threshold and the
                // lead reward in that order, so the resource's placeholders must follow the same
                // order.
                ReferralTreatments.REFERRALS_TIERED_TIMING -> {
                    context.getString(ReferralStrings.tieredTimingDescription)
                }
                ReferralTreatments.TWO_WAY_REFERRALS -> {
                    context.getString(
                        ReferralStrings.twoWayReferralsDescription,
                        referralInfo.getRewardAmount(),
                        referralInfo.getLeadRepaymentThreshold(),
                        referralInfo.getRewardAmountForLead(),
                    )
                }
                else -> buildDescriptionText(referralInfo.rewardAmount)
            }

        return descriptionText
    }

    /**
     * A null amount gives null. Otherwise the result holds only the amount formatted without
     * decimals, with no spans.
     */
    override fun buildLoanIncreaseOfPromoterIncentiveTest(loanIncreaseAmount: Money?): SpannedString? =
        loanIncreaseAmount?.let {
            SpannableStringBuilder()
                .apply { append(it.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS)) }
                .let { SpannedString(it) }
        }

    // Bolds the formatted reward amount and, when it is positive, the lead repayment threshold.
    override fun buildOneWayStepDescriptionText
                (
        rewardAmount: Money?,
        leadRepaymentThreshold: Money?,
    ): SpannedString {
        val rewardAmountStr = rewardAmount?.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val spannableStringBuilder =
            if (leadRepaymentThreshold?.isGreaterThanZero() == true) {
                val leadRepaymentAmountStr = leadRepaymentThreshold?.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                val text =
                    context.getString(
                        MexicoResourceMap.oneWayReferralStep4Alt,
                        rewardAmountStr,
                        leadRepaymentAmountStr,
                    )

                // Each range gets its own StyleSpan instance, because calling setSpan again with
                // the same object would move that span instead of adding a second one.
                SpannableStringBuilder(text).apply {
                    setSpecifiedTextsColor(
                        StyleSpan(Typeface.BOLD),
                        rewardAmountStr,
                    )
                    setSpecifiedTextsColor(
                        StyleSpan(Typeface.BOLD),
                        leadRepaymentAmountStr,
                    )
                }
            } else {
                val text =
                    context.getString(
                        MexicoResourceMap.oneWayReferralStep4,
                        rewardAmountStr,
                    )

                SpannableStringBuilder(text).apply {
                    setSpecifiedTextsColor(
                        StyleSpan(Typeface.BOLD),
                        rewardAmountStr,
                    )
                }
            }

        // Copying into a SpannedString hands callers an immutable result, so they cannot change
        // the spans afterwards.
        return spannableStringBuilder.let { SpannedString(it) }
    }

    override fun buildStep4DescriptionOfPromoterIncentiveTest(
        referralInfo: ReferralInfo,
        onLearnMoreClick: () -> Unit,
    ): SpannedString {
        // The loan increase amount and the repayment threshold are shown in bold
        val spannableStringBuilder =
            SpannableStringBuilder().apply {
                append(context.getString(MexicoResourceMap.prequalStep4Title))
                // Each bold range starts at the builder's length before the append and ends at its
                // length after it, so the span covers exactly the appended text. For example, a
                // 12-character title followed by " 5000 " gives a span from 12 to 18.
                val loanIncreaseSpan = StyleSpan(Typeface.BOLD)
                val loanIncreaseStart = length
                // The amount goes in through a string template rather than formatMoney, and the
                // surrounding spaces sit inside the bold range.
                append(" ${referralInfo.getPromoterIncentiveLoanIncreaseAmount()} ")
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted later at the span's start would be
                // bold, but text appended after it, such as the description, stays plain.
                setSpan(loanIncreaseSpan, loanIncreaseStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(context.getString(MexicoResourceMap.prequalStep4Description))
                val thresholdSpan = StyleSpan(Typeface.BOLD)
                val thresholdStart = length
                // The closing period is part of the bold threshold range.
                append(" ${referralInfo.getLeadRepaymentThreshold()}.")
                setSpan(thresholdSpan, thresholdStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        return spannableStringBuilder.let { SpannedString(it) }
    }

    override fun buildTieredTimingSteps(referralInfo: ReferralInfo): List<TwoWayReferralStep> {
        // Throws IllegalArgumentException when the rules are null, so this method may only run for
        // referrals that carry tiered timing rules.
        val tieredTimingRules = requireNotNull(referralInfo.tieredTimingRules) { "tieredTimingRules should not be null" }
        // With several rules, every amount is prefixed with "+". For example, three rules show "+"
        // and the amount in each step, while a single rule shows just the amount.
        val plusSign = if (tieredTimingRules.size > 1) "+" else ""
        val initialStep =
            buildInitialStepText(referralInfo.rewardAmountForLead).let {
                TwoWayReferralStep.InitialStep(
                    it,
                    iconRes = PropertyConstants.cloud,
                    backgroundColorRes = PropertyConstants.IKI_BRAND_2,
                )
            }
        // Creates one step per rule, in rule order, and these follow the initial step in the
        // returned list.
        val rewardEarningSteps =
            tieredTimingRules.mapIndexed { index, tieredTimingRule ->
                val triggerType = requireNotNull(tieredTimingRule.triggerType) { "triggerType should not be null" }
                TwoWayReferralStep.RewardTriggerStep(
                    description = buildStepDescriptionText(tieredTimingRule.rewardAmount, tieredTimingRule.triggerType, ),
                    tieredTimingRule = tieredTimingRule,
                    isLastStep = index == referralInfo.tieredTimingRules?.lastIndex,
                    dynamicTextSpannable =
                        SpannableStringBuilder()
                            .apply {
                                append(plusSign)
                                // A rule with a null amount shows only the sign, or nothing at all
                                // when there is a single rule.
                                append(tieredTimingRule.rewardAmount?.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS).orEmpty())
                            }.let { SpannedString(it) },
                    chatBubbleCaptionRes = triggerType.chatBubbleCaptionRes(),
                    backgroundColorRes = PropertyConstants.IKI_BRAND_2,
                )
            }

        return mutableListOf<TwoWayReferralStep>(initialStep).apply { addAll(rewardEarningSteps) }
    }

    override fun buildTieredTimingStepsForOneWayReferral
                (
        rewardAmount: Money,
        leadRepaymentThreshold: Money?,
    ): List<TwoWayReferralStep> {
        // A one way referral has an initial step and a single repayment step that ends the list
        val initialStep =
            buildInitialStepText(rewardAmountForLead = null).let {
                TwoWayReferralStep.InitialStep(
                    description = it,
                    iconRes = PropertyConstants.cloud,
                    backgroundColorRes = PropertyConstants.IKI_BRAND_2,
                    dynamicTextRes = PropertyConstants.oneWayReferralInitialStep,
                )
            }
        // A REPAYMENT rule is built on the fly so the one-way flow can reuse the tiered step
        // layout. Its caption is the same one chatBubbleCaptionRes maps REPAYMENT to, and there is
        // no "+" because only one reward step exists.
        val repaymentStep =
            TwoWayReferralStep.RewardTriggerStep(
                description =
                    buildOneWayStepDescriptionText(
                        rewardAmount,
                        leadRepaymentThreshold,
                    ),
                tieredTimingRule =
                    TieredTimingRule(
                        rewardAmount,
                        ReferralInfo.TieredTimingTrigger.REPAYMENT,
                    ),
                dynamicTextSpannable =
                    SpannableStringBuilder()
                        .apply {
                            append(rewardAmount.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS))
                        }.let { SpannedString(it) },
                chatBubbleCaptionRes = MexicoResourceMap.tieredTimingRepaymentTriggerBubbleCaption,
                backgroundColorRes = PropertyConstants.IKI_BRAND_2,
                dynamicTextRes = PropertyConstants.oneWayReferralInitialStep,
                isLastStep = true,
                chatBubbleShiftAmount = RewardStepDefaults.SPACING,
            )

        return listOf(initialStep, repaymentStep)
    }

    /**
     * Maps each trigger to its own caption resource. The when has no else branch, so a new trigger
     * fails to compile until it is mapped here.
     */
    private fun ReferralInfo.TieredTimingTrigger.chatBubbleCaptionRes(): Int =
        when (this) {
            ReferralInfo.TieredTimingTrigger.SIGN_UP -> MexicoResourceMap.tieredTimingSignUpTriggerBubbleCaption
            ReferralInfo.TieredTimingTrigger.DISBURSEMENT -> MexicoResourceMap.tieredTimingDisbursementTriggerBubbleCaption
            ReferralInfo.TieredTimingTrigger.REPAYMENT -> MexicoResourceMap.tieredTimingRepaymentTriggerBubbleCaption
        }
}
