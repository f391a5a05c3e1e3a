/*
 * Maps referral data and treatments to the texts, images, steps and visibility flags of the
 * referral screen, overriding a few answers and delegating the rest to the injected
 * DefaultReferralScreenMapper. Most overrides switch on the treatment: promoter-incentive and
 * tiered-timing mostly go to the default mapper, while one-way and two-way get their own strings,
 * drawables or fixed values. For the one-way treatment, getReferralSteps builds its own two-step
 * list: getStepDescription formats the repayment text and adds spans, then getRewardTriggerStep
 * wraps it into the reward step. The class keeps no state beyond its two constructor fields.
 */
package co.fentetia.atlas.referrals.presentation.models

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.ext.android.applySpan
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments
import co.fentetia.referrals.domain.models.getLeadRepaymentThreshold
import co.fentetia.referrals.domain.models.getReferralTreatment
import co.fentetia.referrals.domain.models.getRewardAmount
import co.fentetia.referrals.domain.models.getRewardAmountForLead
import co.fentetia.referrals.presentation.models.DefaultReferralScreenMapper
import co.fentetia.referrals.presentation.models.MainAppBarMapper
import co.fentetia.referrals.presentation.models.OneWayLayoutMapper
import co.fentetia.referrals.presentation.models.PromoterIncentiveLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralInfoLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralScreenCommonMapper
import co.fentetia.referrals.presentation.models.ShareMainOptionButtonVisibilityMapper
import co.fentetia.referrals.presentation.mvp.ReferralViewModel
import co.fentetia.referrals.presentation.mvp.TieredTimingRuleUiState
import co.fentetia.referrals.presentation.mvp.ui.state.mapper.createAmountWithSmallSuffix
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R

/**
 * Every when here is an expression without else, so it must list all four treatments. Adding a
 * treatment to the enum stops compilation until each switch handles it.
 */
public class KEReferralScreenUiStateMapper(
    private val resolver: StringResourceResolver,
    private val defaultMapper: DefaultReferralScreenMapper,
) : ReferralScreenCommonMapper,
    ShareMainOptionButtonVisibilityMapper,
    MainAppBarMapper,
    OneWayLayoutMapper,
    ReferralInfoLayoutMapper,
    PromoterIncentiveLayoutMapper {

    /**
     * Two-way formats the reward description with the promoter's reward and the lead's reward. A
     * null lead reward throws IllegalArgumentException instead of producing text. One-way uses a
     * fixed string with no amounts.
     */
    override fun getShareTalaText(referralInfo: ReferralInfo): String? {
        return when (referralInfo.getReferralTreatment()) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING -> defaultMapper.getShareTalaText(referralInfo)
            ReferralTreatments.TWO_WAY_REFERRALS -> resolver.getFormattedString(
                R.string.reward_description,
                referralInfo.getRewardAmount(),
                referralInfo.getRewardAmountForLead()
                    ?: throw IllegalArgumentException("RewardAmountForLead should not be null"),
            )
            ReferralTreatments.ONE_WAY_REFERRALS -> resolver.getString(R.string.referral_text_ke)
        }
    }

    /**
     * One-way and two-way fill the same header resource with the full-format reward amount; the
     * other two treatments delegate.
     */
    override fun getShareTalaTitle(referralInfo: ReferralInfo): String? {
        return when (referralInfo.getReferralTreatment()) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING -> defaultMapper.getShareTalaTitle(referralInfo)
            ReferralTreatments.TWO_WAY_REFERRALS -> resolver.getFormattedString(
                R.string.referral_header_ke,
                referralInfo.getRewardAmount(),
            )
            ReferralTreatments.ONE_WAY_REFERRALS -> resolver.getFormattedString(
                R.string.referral_header_ke,
                referralInfo.getRewardAmount(),
            )
        }
    }

    /**
     * Only one-way gets a locally built step list. The other three treatments, two-way included,
     * use the default mapper's steps.
     */
    override fun getReferralSteps(referralInfo: ReferralInfo): List<TwoWayReferralStep> {
        return when (referralInfo.getReferralTreatment()) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.TWO_WAY_REFERRALS -> defaultMapper.getReferralSteps(
                referralInfo,
            )
            ReferralTreatments.ONE_WAY_REFERRALS -> getReferralStepsForOneWay(referralInfo)
        }
    }

    /**
     * refers only to ONE_WAY_REFERRALS treatment
     */
    private fun getReferralStepsForOneWay(referralInfo: ReferralInfo): List<TwoWayReferralStep> {
        // The first step carries only fixed text and two drawables, with no referral amounts.
        val step1 = TwoWayReferralStep.InitialStep(
            resolver.getString(R.string.referral_initial_step_one_way_text_ke),
            R.drawable.ic_person_with_gift_ke,
            R.drawable.ic_person_with_phone_ke,
        )
        // Built before the reward step, which takes it as its first argument. This call throws
        // IllegalArgumentException when the lead repayment threshold is null.
        val stepDescription: SpannedString = getStepDescription(referralInfo)
        val step2Repayment = getRewardTriggerStep(stepDescription, referralInfo)

        // The list always holds exactly these two steps, with the initial step first.
        return listOf(
            step1,
            step2Repayment,
        )
    }

    /**
     * Builds the repayment reward step. The rule pairs the full reward amount with the REPAYMENT
     * trigger, and the shown amount comes from createAmountWithSmallSuffix, given both the full
     * and SHORT-format reward with a 0.35 ratio.
     */
    private fun getRewardTriggerStep(
        stepDescription: SpannedString,
        referralInfo: ReferralInfo,
    ): TwoWayReferralStep.RewardTriggerStep {
        return TwoWayReferralStep.RewardTriggerStep(
            stepDescription,
            TieredTimingRuleUiState(
                referralInfo.getRewardAmount(),
                ReferralInfo.TieredTimingTrigger.REPAYMENT,
            ),
            true,
            createAmountWithSmallSuffix(
                referralInfo.getRewardAmount(),
                referralInfo.getRewardAmount(MoneyAmountFormatPattern.SHORT),
                0.35f,
            ),
            R.string.referral_repayment_step_bubble_caption,
            R.drawable.ic_person_with_phone_ke,
        )
    }

    /**
     * Fills the one-way repayment text with the reward amount and the lead repayment threshold. It
     * then passes a bold StyleSpan with each of those values to applySpan, and copies the builder
     * into an immutable SpannedString. A null threshold throws IllegalArgumentException before any
     * string is resolved.
     */
    private fun getStepDescription(referralInfo: ReferralInfo): SpannedString {
        // The full-format reward is both formatted into the text and handed to applySpan, so the
        // value given for bolding is the same one that was formatted.
        val rewardAmount = referralInfo.getRewardAmount()
        val leadRepaymentThreshold = referralInfo.getLeadRepaymentThreshold()
            ?: throw IllegalArgumentException("LeadRepaymentThreshold should not be null")
        val stepDescriptionText =
            resolver.getFormattedString(
                R.string.referral_one_way_repayment_step,
                rewardAmount,
                leadRepaymentThreshold,
            )
        // A mutable builder is needed because spans are attached after formatting.
        val spannableStep = SpannableStringBuilder(stepDescriptionText)
        spannableStep.applySpan(StyleSpan(BOLD), referralInfo.getRewardAmount())
        spannableStep.applySpan(StyleSpan(BOLD), referralInfo.getLeadRepaymentThreshold())
        // Copying into SpannedString keeps the spans but gives callers text they cannot modify.
        return SpannedString(spannableStep)
    }

    /**
     * The reward view is always shown for one-way and two-way, whatever the experiment state. The
     * other treatments leave the decision, experiment state included, to the default mapper.
     */
    override fun getReferralRewardViewVisibility(
        experimentState: ReferralViewModel.ExperimentState,
        referralTreatment: ReferralTreatments,
    ): Boolean {
        return when (referralTreatment) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING -> defaultMapper.getReferralRewardViewVisibility(
                experimentState,
                referralTreatment,
            )
            // Unlike the other market mapper in this package, the experiment state is ignored for
            // these two treatments.
            ReferralTreatments.TWO_WAY_REFERRALS,
            ReferralTreatments.ONE_WAY_REFERRALS -> true
        }
    }

    /**
     * Share text visibility is left entirely to the default mapper, even for the treatments whose
     * text this class overrides.
     */
    override fun getShareTalaTextVisibility(referralTreatments: ReferralTreatments): Boolean =
        defaultMapper.getShareTalaTextVisibility(referralTreatments)

    /**
     * The main share button follows the same split: forced visible for one-way and two-way,
     * delegated otherwise.
     */
    override fun getShareMainOptionButtonVisibility(referralTreatment: ReferralTreatments): Boolean {
        return when (referralTreatment) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING -> defaultMapper.getShareMainOptionButtonVisibility(
                referralTreatment,
            )
            ReferralTreatments.TWO_WAY_REFERRALS,
            ReferralTreatments.ONE_WAY_REFERRALS -> true
        }
    }

    override fun shouldIncreaseShareMoreOptionsTextSize(referralTreatment: ReferralTreatments): Boolean =
        defaultMapper.shouldIncreaseShareMoreOptionsTextSize(referralTreatment)

    /**
     * Same rule for the more-options control; experimentState is only consulted by the default
     * mapper.
     */
    override fun getShareMoreOptionsVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ReferralViewModel.ExperimentState,
    ): Boolean {
        return when (referralTreatment) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING -> defaultMapper.getShareMoreOptionsVisibility(
                referralTreatment,
                experimentState,
            )
            ReferralTreatments.TWO_WAY_REFERRALS,
            ReferralTreatments.ONE_WAY_REFERRALS -> true
        }
    }

    /**
     * From here on, most members forward to the default mapper unchanged. Only the picture, the
     * picture visibility and the how-it-works link visibility switch on the treatment.
     */
    override fun getSecureDescriptionText(referralTreatment: ReferralTreatments): Int? =
        defaultMapper.getSecureDescriptionText(referralTreatment)

    override fun getHeadingTextViewVisibility(referralTreatments: ReferralTreatments): Boolean =
        defaultMapper.getHeadingTextViewVisibility(referralTreatments)

    override fun getHeadingTextViewText(referralInfo: ReferralInfo): String? =
        defaultMapper.getHeadingTextViewText(referralInfo)

    override fun getStickyLayoutVisibility(): Boolean =
        defaultMapper.getStickyLayoutVisibility()

    override fun getPITStep2ShareIconImageViewVisibility(): Boolean =
        defaultMapper.getPITStep2ShareIconImageViewVisibility()

    override fun getPITStep2ShareIconImageViewImage(): Int? =
        defaultMapper.getPITStep2ShareIconImageViewImage()

    override fun getPITStep3LayoutVisibility(): Boolean =
        defaultMapper.getPITStep3LayoutVisibility()

    override fun getPITStep3DescriptionTextViewText(referralInfo: ReferralInfo): String? =
        defaultMapper.getPITStep3DescriptionTextViewText(referralInfo)

    override fun getStep2DescriptionTextViewText(referralInfo: ReferralInfo): SpannedString? =
        defaultMapper.getStep2DescriptionTextViewText(referralInfo)

    override fun getStep2RewardIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString? =
        defaultMapper.getStep2RewardIncreaseTextViewText(referralInfo)

    override fun getPITStepFourTextViewText(): Int? =
        defaultMapper.getPITStepFourTextViewText()

    /**
     * The link callback is passed straight through; this class attaches no click handling of its
     * own.
     */
    override fun getPITStep4DescriptionTextViewText(
        referralInfo: ReferralInfo,
        onLinkClick: () -> Unit,
    ): SpannedString? =
        defaultMapper.getPITStep4DescriptionTextViewText(referralInfo, onLinkClick)

    override fun getPITStep4LoanIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString? =
        defaultMapper.getPITStep4LoanIncreaseTextViewText(referralInfo)

    override fun hasPITStep4DescriptionTextViewLinks(): Boolean =
        defaultMapper.hasPITStep4DescriptionTextViewLinks()

    /**
     * One-way hides the share picture outright; the other three treatments ask the default mapper.
     */
    override fun getShareTalaPictureVisibility(referralTreatments: ReferralTreatments): Boolean {
        return when (referralTreatments) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.TWO_WAY_REFERRALS -> defaultMapper.getShareTalaPictureVisibility(
                referralTreatments,
            )
            ReferralTreatments.ONE_WAY_REFERRALS -> false
        }
    }

    /**
     * Only two-way swaps in its own gift drawable. One-way still takes the default mapper's
     * picture, even though the visibility method above returns false for it.
     */
    override fun getShareTalaPicture(referralTreatment: ReferralTreatments): Int? {
        return when (referralTreatment) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.ONE_WAY_REFERRALS -> defaultMapper.getShareTalaPicture(
                referralTreatment,
            )
            ReferralTreatments.TWO_WAY_REFERRALS -> R.drawable.ic_gift_people_ke
        }
    }

    override fun getShareTalaTitleVisibility(referralTreatments: ReferralTreatments): Boolean =
        defaultMapper.getShareTalaTitleVisibility(referralTreatments)

    /**
     * Two-way always shows the link. The rest, one-way included, defer to the default mapper with
     * the experiment state.
     */
    override fun getReferralHowItWorksLinkVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ReferralViewModel.ExperimentState,
    ): Boolean {
        return when (referralTreatment) {
            ReferralTreatments.TWO_WAY_REFERRALS -> true
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING,
            ReferralTreatments.ONE_WAY_REFERRALS -> defaultMapper.getReferralHowItWorksLinkVisibility(
                referralTreatment,
                experimentState,
            )
        }
    }

    override fun getToolbarTitle(referralTreatments: ReferralTreatments): Int? =
        defaultMapper.getToolbarTitle(referralTreatments)

    override fun getInviteCodeContainerVisibility(referralTreatments: ReferralTreatments): Boolean =
        defaultMapper.getInviteCodeContainerVisibility(referralTreatments)

    override fun getRedesignedButtonLayoutVisibility(referralTreatment: ReferralTreatments): Boolean =
        defaultMapper.getRedesignedButtonLayoutVisibility(referralTreatment)

    /**
     * Experiment content visibility depends only on the experiment state, so it is delegated
     * without a treatment.
     */
    override fun getExperimentContentViewVisibility(experimentState: ReferralViewModel.ExperimentState): Boolean =
        defaultMapper.getExperimentContentViewVisibility(experimentState)

    override fun getPromoterIncentiveLayoutVisibility(referralTreatments: ReferralTreatments): Boolean =
        defaultMapper.getPromoterIncentiveLayoutVisibility(referralTreatments)

    override fun getRewardsImage(referralTreatments: ReferralTreatments): Int? =
        defaultMapper.getRewardsImage(referralTreatments)

    override fun getPromoCodeLayoutVisibility(referralTreatments: ReferralTreatments): Boolean =
        defaultMapper.getPromoCodeLayoutVisibility(referralTreatments)

    override fun getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState: ReferralViewModel.ExperimentState): Boolean =
        defaultMapper.getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState)

    /**
     * One-way layout visibility is delegated even for the one-way treatment.
     */
    override fun getOneWayLayoutVisibility(referralTreatment: ReferralTreatments): Boolean =
        defaultMapper.getOneWayLayoutVisibility(referralTreatment)
}
