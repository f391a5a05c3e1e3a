/*
 * Builds the text, images, step lists and visibility flags for a referral screen. For each
 * ReferralTreatments value it either computes a result here or passes the call to a
 * DefaultReferralScreenMapper. Many methods simply forward to that default mapper. The rest use a
 * when expression over the treatment, so one treatment can be overridden without touching the
 * others. Because these when blocks are expressions over an enum, a new treatment must be handled
 * in each of them before the code compiles. Strings come from a StringResourceResolver and are
 * filled with amounts read from ReferralInfo through its getters. A required amount that is null
 * raises IllegalArgumentException.
 */
package co.fentetia.atlas.referrals.presentation.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.ext.android.applySpan
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments
import co.fentetia.referrals.domain.models.TieredTimingRuleDomain
import co.fentetia.referrals.domain.models.getLeadRepaymentThreshold
import co.fentetia.referrals.domain.models.getPromoterIncentiveLoanIncreaseAmount
import co.fentetia.referrals.domain.models.getReferralTreatment
import co.fentetia.referrals.domain.models.getRewardAmount
import co.fentetia.referrals.domain.models.getRewardAmountForLead
import co.fentetia.referrals.presentation.models.DefaultReferralScreenMapper
import co.fentetia.referrals.presentation.models.MainAppBarMapper
import co.fentetia.referrals.presentation.models.OneWayLayoutMapper
import co.fentetia.referrals.presentation.models.PromoterIncentiveLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralInfoLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralScreenCommonMapper
import co.fentetia.referrals.presentation.models.ShareButton
import co.fentetia.referrals.presentation.models.ShareMainOptionButtonVisibilityMapper
import co.fentetia.referrals.presentation.models.SharingApp
import co.fentetia.referrals.presentation.mvp.ReferralViewModel
import co.fentetia.referrals.presentation.mvp.TieredTimingRuleUiState
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.annotation.StringRes

/**
 * One instance serves as all six mapper interfaces it lists. The resolver supplies string
 * resources, and defaultMapper supplies every value this class does not decide itself.
 */
class MXReferralScreenUiStateMapper(
    private val resolver: StringResourceResolver,
    private val defaultMapper: DefaultReferralScreenMapper,
) : ReferralScreenCommonMapper,
    ShareMainOptionButtonVisibilityMapper,
    MainAppBarMapper,
    OneWayLayoutMapper,
    ReferralInfoLayoutMapper,
    PromoterIncentiveLayoutMapper {

    /**
     * Forwarded unchanged, so only the experiment state passed in decides the result.
     */
    override fun getExperimentContentViewVisibility(
        experimentState: ReferralViewModel.ExperimentState,
    ): Boolean = defaultMapper.getExperimentContentViewVisibility(experimentState)

    /**
     * The treatment is read from ReferralInfo itself. Only PROMOTER_INCENTIVE_TEST builds its own
     * header, by formatting the loan increase amount into a string resource, and it fails with
     * IllegalArgumentException when that amount is missing.
     */
    override fun getHeadingTextViewText(referralInfo: ReferralInfo): String? =
        when (referralInfo.getReferralTreatment()) {
            ReferralTreatments.TWO_WAY_REFERRALS,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.ONE_WAY_REFERRALS,
            -> defaultMapper.getHeadingTextViewText(referralInfo)
            ReferralTreatments.PROMOTER_INCENTIVE_TEST ->
                resolver.getFormattedString(
                    R.string.referral_promoter_incentive_header,
                    referralInfo.getPromoterIncentiveLoanIncreaseAmount()
                        ?: throw IllegalArgumentException("promoterIncentiveLoanLimitIncrease should not be null"),
                )
        }

    /**
     * PROMOTER_INCENTIVE_TEST always shows the heading, while the other three treatments keep the
     * default rule.
     */
    override fun getHeadingTextViewVisibility(
        referralTreatments: ReferralTreatments,
    ): Boolean = when (referralTreatments) {
        ReferralTreatments.TWO_WAY_REFERRALS,
        ReferralTreatments.REFERRALS_TIERED_TIMING,
        ReferralTreatments.ONE_WAY_REFERRALS,
        -> defaultMapper.getHeadingTextViewVisibility(referralTreatments)
        ReferralTreatments.PROMOTER_INCENTIVE_TEST -> true
    }

    /**
     * The invite code container is always hidden for PROMOTER_INCENTIVE_TEST and follows
     * defaultMapper otherwise.
     */
    override fun getInviteCodeContainerVisibility(
        referralTreatments: ReferralTreatments,
    ): Boolean = when (referralTreatments) {
        ReferralTreatments.TWO_WAY_REFERRALS,
        ReferralTreatments.REFERRALS_TIERED_TIMING,
        ReferralTreatments.ONE_WAY_REFERRALS,
        -> defaultMapper.getInviteCodeContainerVisibility(referralTreatments)
        ReferralTreatments.PROMOTER_INCENTIVE_TEST -> false
    }

    override fun getOneWayLayoutVisibility(referralTreatment: ReferralTreatments): Boolean =
        defaultMapper.getOneWayLayoutVisibility(referralTreatment)

    /**
     * Uses the logo of the sharing app WHATS_APP for every treatment, since the method takes no
     * arguments; the visibility override below always returns true.
     */
    override fun getPITStep2ShareIconImageViewImage(): Int? =
        ShareButton.of(SharingApp.WHATS_APP).sharingAppLogo

    override fun getPITStep2ShareIconImageViewVisibility() = true

    override fun getPITStep3DescriptionTextViewText(referralInfo: ReferralInfo): String? =
        defaultMapper.getPITStep3DescriptionTextViewText(referralInfo)

    /**
     * Always false, so the step 3 layout is hidden whatever the treatment.
     */
    override fun getPITStep3LayoutVisibility() = false

    /**
     * Joins two resource strings with two amounts from ReferralInfo, puts each amount in bold and
     * returns an immutable SpannedString copy. Both the loan increase amount and the lead
     * repayment threshold are required, or IllegalArgumentException is thrown part-way through
     * building.
     */
    override fun getPITStep4DescriptionTextViewText(
        referralInfo: ReferralInfo,
        onLinkClick: () -> Unit,
    ): SpannedString {
        val stringBuilder = SpannableStringBuilder().apply {
            append(resolver.getString(R.string.referral_promoter_incentive_step4_description_part1_mx))
            // The start must be read before appending so that the span covers only the amount.
            // Example: a part 1 of length 10 and an amount "5" append " 5 ", so bold runs from 10
            // to 13 and includes both padding spaces.
            val loanIncreaseStart = length
            append(
                " ${referralInfo.getPromoterIncentiveLoanIncreaseAmount()
                    ?: throw IllegalArgumentException("promoterIncentiveLoanLimitIncrease should not be null")} "
            )
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at the span's end, such as part
            // 2, out of the bold range.
            setSpan(
                StyleSpan(Typeface.BOLD),
                loanIncreaseStart,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(resolver.getString(R.string.referral_promoter_incentive_step4_description_part2_mx))
            // Same pattern as above, but the trailing period is appended inside the measured
            // range, so it is bolded along with the threshold.
            val thresholdStart = length
            append(
                " ${referralInfo.getLeadRepaymentThreshold()
                    ?: throw IllegalArgumentException("leadRepaymentThreshold should not be null")}."
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                thresholdStart,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Copying into a SpannedString means callers receive text whose content and spans cannot
        // change.
        return SpannedString(stringBuilder)
    }

    override fun hasPITStep4DescriptionTextViewLinks(): Boolean = true

    /**
     * Holds only the loan increase amount, with no styling; a null amount throws
     * IllegalArgumentException.
     */
    override fun getPITStep4LoanIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString {
        return SpannedString(
            SpannableStringBuilder().apply {
                append(
                    referralInfo.getPromoterIncentiveLoanIncreaseAmount()
                        ?: throw IllegalArgumentException("promoterIncentiveLoanLimitIncrease should not be null")
                )
            }
        )
    }

    /**
     * Returns a string resource id rather than resolved text, and the same id for every treatment.
     */
    override fun getPITStepFourTextViewText() = R.string.referral_promoter_incentive_step_3

    override fun getPromoCodeLayoutVisibility(referralTreatments: ReferralTreatments): Boolean =
        defaultMapper.getPromoCodeLayoutVisibility(referralTreatments)

    /**
     * The promoter incentive layout is always shown for PROMOTER_INCENTIVE_TEST; the other
     * treatments defer to defaultMapper.
     */
    override fun getPromoterIncentiveLayoutVisibility(
        referralTreatments: ReferralTreatments,
    ): Boolean = when (referralTreatments) {
        ReferralTreatments.TWO_WAY_REFERRALS,
        ReferralTreatments.REFERRALS_TIERED_TIMING,
        ReferralTreatments.ONE_WAY_REFERRALS,
        -> defaultMapper.getPromoterIncentiveLayoutVisibility(referralTreatments)
        ReferralTreatments.PROMOTER_INCENTIVE_TEST -> true
    }

    override fun getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState: ReferralViewModel.ExperimentState): Boolean =
        defaultMapper.getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState)

    override fun getRedesignedButtonLayoutVisibility(referralTreatment: ReferralTreatments): Boolean =
        defaultMapper.getRedesignedButtonLayoutVisibility(referralTreatment)

    /**
     * This reverses the usual split: TWO_WAY_REFERRALS always shows the link, while the other
     * three treatments, including PROMOTER_INCENTIVE_TEST, use the default rule.
     */
    override fun getReferralHowItWorksLinkVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ReferralViewModel.ExperimentState,
    ): Boolean =
        when (referralTreatment) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.ONE_WAY_REFERRALS,
            -> defaultMapper.getReferralHowItWorksLinkVisibility(referralTreatment, experimentState)
            ReferralTreatments.TWO_WAY_REFERRALS ->
                true
        }

    /**
     * Ignores both arguments, so the reward view is shown for every treatment and experiment
     * state.
     */
    override fun getReferralRewardViewVisibility(
        experimentState: ReferralViewModel.ExperimentState,
        referralTreatment: ReferralTreatments,
    ): Boolean = true

    override fun shouldIncreaseShareMoreOptionsTextSize(
        referralTreatment: ReferralTreatments,
    ): Boolean = defaultMapper.shouldIncreaseShareMoreOptionsTextSize(referralTreatment)

    /**
     * TWO_WAY_REFERRALS and PROMOTER_INCENTIVE_TEST take the default steps.
     * REFERRALS_TIERED_TIMING gets an initial step plus one step per tiered timing rule, and
     * ONE_WAY_REFERRALS gets exactly two fixed steps.
     */
    override fun getReferralSteps(referralInfo: ReferralInfo): List<TwoWayReferralStep> {
        val referralInfoTreatment = referralInfo.getReferralTreatment()
        return when (referralInfoTreatment) {
            ReferralTreatments.TWO_WAY_REFERRALS,
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            -> defaultMapper.getReferralSteps(referralInfo)
            ReferralTreatments.REFERRALS_TIERED_TIMING ->
                getReferralStepsForRTT(referralInfo)
            ReferralTreatments.ONE_WAY_REFERRALS -> {
                getReferralStepsForOneWay(referralInfo)
            }
        }
    }

    // steps for RTT
    private fun getReferralStepsForRTT(uiState: ReferralInfo): MutableList<TwoWayReferralStep> {
        // Both the rule list and rewardAmountForLead are required; a null in either aborts with
        // IllegalArgumentException before any step is built.
        val tieredTimingRules = uiState.tieredTimingRuleDomains
            ?: throw IllegalArgumentException("tieredTimingRules should not be null")
        // With more than one rule, every reward text is prefixed with "+"; for example, three
        // rules give three prefixed rewards. A single rule, or an empty list, gets no prefix.
        val signUpStepText: String = if (tieredTimingRules.size > 1) "+" else ""
        val rewardAmountForLead: Money = uiState.rewardAmountForLead
            ?: throw IllegalArgumentException("rewardAmountForLead should not be null")
        // The first step states the lead's reward amount and uses the gift and phone person
        // images.
        val initialStep =
            TwoWayReferralStep.InitialStep(
                stepDescription = resolver.getFormattedString(
                    R.string.referral_initial_step_text, rewardAmountForLead,
                ),
                person1Image = R.drawable.ic_person_with_gift,
                person2Image = R.drawable.ic_person_with_phone,
            )

        // The initial step comes first, followed by the rule steps in the list's own order; an
        // empty rule list yields only the initial step.
        return mutableListOf<TwoWayReferralStep>(initialStep).apply {
            addAll(
                getRewardTriggerSteps(
                    tieredTimingRules = tieredTimingRules,
                    uiState = uiState,
                    rewardPrefix = signUpStepText
                )
            )
        }
    }

    // step list for One-way
    private fun getReferralStepsForOneWay(referralInfo: ReferralInfo) = listOf(
        TwoWayReferralStep.InitialStep(
            stepDescription = resolver.getString(R.string.referral_initial_step_one_way_text),
            person1Image = R.drawable.ic_person_with_gift,
            person2Image = R.drawable.ic_person_with_phone,
            background = R.drawable.bg_rounded_infographic_lime,
        ),
        getRewardTriggerStep(
            stepDescription = getStepDescription(referralInfo),
            referralInfo = referralInfo
        ),
    )

    /**
     * Chooses the one-way repayment wording by whether a lead repayment threshold exists. Without
     * one, only the reward amount goes into the text; with one, both the reward and the threshold
     * do. Each value is also passed to applySpan with its own bold StyleSpan.
     */
    private fun getStepDescription(
        referralInfo: ReferralInfo,
    ): SpannedString {

        // isNullOrBlank treats an empty or whitespace threshold the same as a missing one, which
        // selects the single-amount resource.
        val builder = if (referralInfo.getLeadRepaymentThreshold().isNullOrBlank()) {
            // Single drawdown period
            val rewardAmount = referralInfo.getRewardAmount()
            val description =
                resolver.getFormattedString(
                    R.string.referral_one_way_repayment_step_text,
                    rewardAmount,
                )

            // The text handed to applySpan is the same getRewardAmount value that was formatted
            // into the description above.
            SpannableStringBuilder(description).apply {
                applySpan(StyleSpan(Typeface.BOLD), referralInfo.getRewardAmount())
            }
        } else {
            // Multiple drawdown period
            val rewardAmount = referralInfo.getRewardAmount()
            val repaymentThreshold = referralInfo.getLeadRepaymentThreshold()
                ?: throw IllegalArgumentException("RepaymentThreshold should not be null")

            val description =
                resolver.getFormattedString(
                    R.string.referral_one_way_repayment_step_text_multidraw,
                    rewardAmount,
                    repaymentThreshold,
                )

            // A separate StyleSpan is used for each value, because attaching one span object twice
            // to the same text only moves it.
            SpannableStringBuilder(description).apply {
                applySpan(StyleSpan(Typeface.BOLD), referralInfo.getRewardAmount())
                applySpan(StyleSpan(Typeface.BOLD), referralInfo.getLeadRepaymentThreshold())
            }
        }
        // Returns an immutable copy of whichever builder the branch produced.
        return SpannedString(builder)
    }

    /**
     * The one-way reward step is fixed to the REPAYMENT trigger and the lime colours. It is always
     * marked as the last item because it closes the two-step list.
     */
    private fun getRewardTriggerStep(
        stepDescription: SpannedString,
        referralInfo: ReferralInfo,
    ) = TwoWayReferralStep.RewardTriggerStep(
        stepDescription = stepDescription,
        trigger = TieredTimingRuleUiState(
            rewardAmount = referralInfo.getRewardAmount(),
            triggerType = ReferralInfo.TieredTimingTrigger.REPAYMENT,
        ),
        stepPerson2Image = R.drawable.ic_person_with_phone,
        background = R.drawable.bg_rounded_infographic_lime,
        stepRewardTextColor = R.color.lime_700,
        bubbleCaption = R.string.referral_repayment_step_bubble_caption,
        isLastItem = true,
        stepReward = SpannedString(
            SpannableStringBuilder().apply {
                // The step reward shows the plain reward amount with no "+" prefix, unlike the
                // tiered steps.
                append(referralInfo.getRewardAmount())
            }
        )
    )

    /**
     * Maps each tiered timing rule, by position, to one reward step. The formatted amount is
     * computed three times, for the description, the trigger state and the reward text, each with
     * the WITHOUT_DECIMALS pattern.
     */
    private fun getRewardTriggerSteps(
        tieredTimingRules: List<TieredTimingRuleDomain>,
        uiState: ReferralInfo,
        rewardPrefix: String,
    ): List<TwoWayReferralStep.RewardTriggerStep> = tieredTimingRules.mapIndexed { index, tieredTimingRuleUi ->
        val triggerType = tieredTimingRuleUi.triggerType
            ?: throw IllegalArgumentException("triggerType should not be null")
        TwoWayReferralStep.RewardTriggerStep(
            stepDescription = buildStepDescriptionTextForRTT(
                rewardAmount = tieredTimingRuleUi.rewardAmount?.let {
                    // A null rule amount stays null here rather than being formatted.
                    MoneyAmountFormatter.formatMoney(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                },
                tieredTimingTrigger = tieredTimingRuleUi.triggerType,
            ),
            trigger = TieredTimingRuleUiState(
                rewardAmount = tieredTimingRuleUi.rewardAmount?.let {
                    MoneyAmountFormatter.formatMoney(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                },
                triggerType = tieredTimingRuleUi.triggerType,
            ),
            isLastItem = index == uiState.tieredTimingRuleDomains?.lastIndex
                ?: throw IllegalArgumentException("tieredTimingRuleDomains should not be null"),
            stepPerson2Image = R.drawable.ic_person_with_phone,
            stepReward = SpannedString(
                SpannableStringBuilder().apply {
                    // The prefix is appended before the amount, giving "+" followed by the
                    // formatted amount when several rules exist.
                    append(rewardPrefix)
                    append(
                        tieredTimingRuleUi.rewardAmount?.let {
                            MoneyAmountFormatter.formatMoney(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                        }
                    )
                }
            ),
            bubbleCaption = chatBubbleCaptionRes(triggerType)
        )
    }

    /**
     * Maps every trigger type to its chat bubble caption; REPAYMENT shares the caption used by the
     * one-way reward step.
     */
    @StringRes
    private fun chatBubbleCaptionRes(triggerType: ReferralInfo.TieredTimingTrigger) = when (triggerType) {
        ReferralInfo.TieredTimingTrigger.DISBURSEMENT -> R.string.referral_disbursement_step_bubble_caption
        ReferralInfo.TieredTimingTrigger.SIGN_UP -> R.string.referral_sign_up_step_bubble_caption
        ReferralInfo.TieredTimingTrigger.REPAYMENT -> R.string.referral_repayment_step_bubble_caption
    }

    /**
     * Builds the trigger text, a space and then the amount, with only the amount in bold. A null
     * trigger gives an empty SpannedString instead of throwing.
     */
    private fun buildStepDescriptionTextForRTT(
        rewardAmount: String?,
        tieredTimingTrigger: ReferralInfo.TieredTimingTrigger?,
    ): SpannedString {
        @StringRes val textRes: Int? = when (tieredTimingTrigger) {
            ReferralInfo.TieredTimingTrigger.DISBURSEMENT -> R.string.referral_disbursement_step_text
            ReferralInfo.TieredTimingTrigger.REPAYMENT -> R.string.referral_repayment_step_text
            ReferralInfo.TieredTimingTrigger.SIGN_UP -> R.string.referral_signup_step_text
            null -> null
        }
        return textRes
            ?.let { res ->
                val spannableStringBuilder = SpannableStringBuilder().apply {
                    append(resolver.getString(res))
                    append(" ")
                    // The bold span begins after the separating space, so the space stays at
                    // regular weight.
                    val startSpanPosition = length
                    append(rewardAmount)
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startSpanPosition,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                SpannedString(spannableStringBuilder)
            } ?: SpannedString("")
    }

    override fun getRewardsImage(referralTreatments: ReferralTreatments): Int? =
        defaultMapper.getRewardsImage(referralTreatments)

    override fun getSecureDescriptionText(
        referralTreatment: ReferralTreatments,
    ): Int? = defaultMapper.getSecureDescriptionText(referralTreatment)

    override fun getShareMainOptionButtonVisibility(referralTreatment: ReferralTreatments): Boolean =
        defaultMapper.getShareMainOptionButtonVisibility(referralTreatment)

    override fun getShareMoreOptionsVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ReferralViewModel.ExperimentState,
    ): Boolean = defaultMapper.getShareMoreOptionsVisibility(referralTreatment, experimentState)

    /**
     * TWO_WAY_REFERRALS gets its own gift picture, while the other treatments use the default
     * picture.
     */
    override fun getShareTalaPicture(referralTreatment: ReferralTreatments): Int? =
        when (referralTreatment) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.ONE_WAY_REFERRALS,
            -> defaultMapper.getShareTalaPicture(referralTreatment)
            ReferralTreatments.TWO_WAY_REFERRALS -> R.drawable.ic_gift_people
        }

    /**
     * The share picture is hidden for three treatments, and only TWO_WAY_REFERRALS consults
     * defaultMapper.
     */
    override fun getShareTalaPictureVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.ONE_WAY_REFERRALS,
            -> false
            ReferralTreatments.TWO_WAY_REFERRALS ->
                defaultMapper.getShareTalaPictureVisibility(referralTreatments)
        }

    /**
     * Each treatment has its own share text. TWO_WAY_REFERRALS fills three placeholders in this
     * order: reward amount, lead repayment threshold, lead reward amount. It throws
     * IllegalArgumentException if either of the last two is null.
     */
    override fun getShareTalaText(referralInfo: ReferralInfo): String? = when (
        referralInfo.getReferralTreatment()
    ) {
        ReferralTreatments.PROMOTER_INCENTIVE_TEST ->
            defaultMapper.getShareTalaText(referralInfo)
        ReferralTreatments.REFERRALS_TIERED_TIMING ->
            resolver.getString(R.string.reward_description_with_infographic_mx)
        ReferralTreatments.TWO_WAY_REFERRALS ->
            resolver.getFormattedString(
                R.string.reward_description_mx,
                referralInfo.getRewardAmount(),
                referralInfo.getLeadRepaymentThreshold()
                    ?: throw IllegalArgumentException("LeadRepaymentThreshold should not be null"),
                referralInfo.getRewardAmountForLead()
                    ?: throw IllegalArgumentException("RewardAmountForLead should not be null"),
            )

        ReferralTreatments.ONE_WAY_REFERRALS -> {
            resolver.getString(R.string.referral_text_one_way)
        }
    }

    /**
     * Only PROMOTER_INCENTIVE_TEST hides the share text outright.
     */
    override fun getShareTalaTextVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            ReferralTreatments.TWO_WAY_REFERRALS,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.ONE_WAY_REFERRALS,
            -> defaultMapper.getShareTalaTextVisibility(referralTreatments)
            ReferralTreatments.PROMOTER_INCENTIVE_TEST -> false
        }

    /**
     * Three treatments build the same header from the reward amount; only PROMOTER_INCENTIVE_TEST
     * takes the default title.
     */
    override fun getShareTalaTitle(referralInfo: ReferralInfo): String? =
        when (referralInfo.getReferralTreatment()) {
            ReferralTreatments.TWO_WAY_REFERRALS -> resolver.getFormattedString(
                R.string.referral_header,
                referralInfo.getRewardAmount(),
            )
            ReferralTreatments.PROMOTER_INCENTIVE_TEST ->
                defaultMapper.getShareTalaTitle(referralInfo)
            ReferralTreatments.REFERRALS_TIERED_TIMING -> resolver.getFormattedString(
                R.string.referral_header,
                referralInfo.getRewardAmount(),
            )

            ReferralTreatments.ONE_WAY_REFERRALS -> resolver.getFormattedString(
                R.string.referral_header,
                referralInfo.getRewardAmount(),
            )
        }

    /**
     * The share title is always hidden for PROMOTER_INCENTIVE_TEST, as the share text is above.
     */
    override fun getShareTalaTitleVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            ReferralTreatments.TWO_WAY_REFERRALS,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.ONE_WAY_REFERRALS,
            -> defaultMapper.getShareTalaTitleVisibility(referralTreatments)
            ReferralTreatments.PROMOTER_INCENTIVE_TEST -> false
        }

    override fun getStep2DescriptionTextViewText(referralInfo: ReferralInfo): SpannedString? =
        defaultMapper.getStep2DescriptionTextViewText(referralInfo)

    override fun getStep2RewardIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString? =
        defaultMapper.getStep2RewardIncreaseTextViewText(referralInfo)

    /**
     * Always true, so the sticky layout is shown for every treatment.
     */
    override fun getStickyLayoutVisibility(): Boolean = true

    override fun getToolbarTitle(referralTreatments: ReferralTreatments): Int? =
        defaultMapper.getToolbarTitle(referralTreatments = referralTreatments)

}
