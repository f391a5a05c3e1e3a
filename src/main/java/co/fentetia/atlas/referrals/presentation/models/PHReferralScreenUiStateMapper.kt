/*
 * Maps referral data, treatment and experiment state to the texts, images, steps and visibility
 * flags of the referral screen, overriding many answers of the injected
 * DefaultReferralScreenMapper and delegating the rest. Most switches branch on the treatment. The
 * reward view, how-it-works link, more-options control and experiment views also branch on the two
 * experiment states, where the stats-hiding state mostly falls back to the default mapper. The
 * promoter-incentive step texts are built here as span-styled strings: the loan increase with a
 * resized leading part, and a step-four description with a bold amount and a clickable link that
 * calls the passed callback.
 */
package co.fentetia.atlas.referrals.presentation.models

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments
import co.fentetia.referrals.domain.models.ReferralTreatments.ONE_WAY_REFERRALS
import co.fentetia.referrals.domain.models.ReferralTreatments.PROMOTER_INCENTIVE_TEST
import co.fentetia.referrals.domain.models.ReferralTreatments.REFERRALS_TIERED_TIMING
import co.fentetia.referrals.domain.models.ReferralTreatments.TWO_WAY_REFERRALS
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
import co.fentetia.referrals.presentation.models.ShareMainOptionButtonVisibilityMapper
import co.fentetia.referrals.presentation.mvp.ReferralViewModel.ExperimentState
import co.fentetia.referrals.presentation.mvp.ReferralViewModel.ExperimentState.ENABLE_EXPERIMENT_HIDE_STATS
import co.fentetia.referrals.presentation.mvp.ReferralViewModel.ExperimentState.ENABLE_NON_EXPERIMENT_VIEWS
import co.fentetia.referrals.presentation.mvp.ui.state.mapper.createAmountWithSmallSuffix
import co.fentetia.views.resourceresolver.StringResourceResolver

import mx.com.tala.R

private const val REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION = 0.35f
private const val REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION_ONE_WAY = 0.30f

/**
 * Each when here is an expression with no else, so it covers all four treatments or both
 * experiment states. Adding a constant to either enum stops compilation until every switch is
 * updated.
 */
class PHReferralScreenUiStateMapper(
    private val resolver: StringResourceResolver,
    private val defaultMapper: DefaultReferralScreenMapper
) :
    ReferralScreenCommonMapper,
    ShareMainOptionButtonVisibilityMapper,
    MainAppBarMapper,
    OneWayLayoutMapper,
    ReferralInfoLayoutMapper,
    PromoterIncentiveLayoutMapper {

    /**
     * Only one-way swaps in a fixed trophy drawable.
     */
    override fun getRewardsImage(referralTreatments: ReferralTreatments): Int? =
        when (referralTreatments) {
            PROMOTER_INCENTIVE_TEST,
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS -> defaultMapper.getRewardsImage(referralTreatments)
            ONE_WAY_REFERRALS -> R.drawable.ic_common_trophy_teal
        }

    /**
     * Promoter-incentive and one-way force the heading visible; the other two defer.
     */
    override fun getHeadingTextViewVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> true
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS -> defaultMapper.getHeadingTextViewVisibility(referralTreatments)
        }

    /**
     * Promoter-incentive fills the generic header with the full-format reward. One-way fills its
     * own header with the SHORT-format reward. The remaining two delegate.
     */
    override fun getHeadingTextViewText(referralInfo: ReferralInfo): String? {
        return when (val referralTreatment = referralInfo.getReferralTreatment()) {
            PROMOTER_INCENTIVE_TEST ->
                resolver.getFormattedString(
                    R.string.referral_header,
                    referralInfo.getRewardAmount()
                )
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS -> defaultMapper.getHeadingTextViewText(referralInfo)
            ONE_WAY_REFERRALS -> resolver.getFormattedString(
                R.string.referral_header_ph,
                referralInfo.getRewardAmount(MoneyAmountFormatPattern.SHORT)
            )
        }
    }

    /**
     * Share text is hidden for promoter-incentive and one-way, even though the text method below
     * still delegates for them.
     */
    override fun getShareTalaTextVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            TWO_WAY_REFERRALS,
            REFERRALS_TIERED_TIMING -> defaultMapper.getShareTalaTextVisibility(referralTreatments)
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> false
        }

    /**
     * Two-way formats the reward description with the promoter reward and the lead reward.
     * requireNotNull throws IllegalArgumentException with the given message when the lead reward
     * is null.
     */
    override fun getShareTalaText(referralInfo: ReferralInfo): String? =
        when (val referralTreatment = referralInfo.getReferralTreatment()) {
            REFERRALS_TIERED_TIMING,
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> defaultMapper.getShareTalaText(referralInfo)
            TWO_WAY_REFERRALS ->
                resolver.getFormattedString(
                    R.string.reward_description,
                    referralInfo.getRewardAmount(),
                    requireNotNull(referralInfo.getRewardAmountForLead()) {
                        "RewardAmountForLead should not be null"
                    }
                )
        }

    /**
     * Only promoter-incentive gets its own toolbar title resource.
     */
    override fun getToolbarTitle(referralTreatments: ReferralTreatments): Int? =
        when (referralTreatments) {
            PROMOTER_INCENTIVE_TEST -> R.string.referral_promoter_incentive_screen_title
            TWO_WAY_REFERRALS,
            ONE_WAY_REFERRALS,
            REFERRALS_TIERED_TIMING -> defaultMapper.getToolbarTitle(referralTreatments)
        }

    /**
     * The promo code layout is forced visible for promoter-incentive and one-way, while the invite
     * code container below is forced hidden for the same two.
     */
    override fun getPromoCodeLayoutVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            TWO_WAY_REFERRALS,
            REFERRALS_TIERED_TIMING, -> defaultMapper.getPromoCodeLayoutVisibility(referralTreatments)
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> true
        }

    override fun getInviteCodeContainerVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS -> defaultMapper.getInviteCodeContainerVisibility(referralTreatments)
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> false
        }

    /**
     * The two-way title uses the generic header with the full reward. The title visibility method
     * further down hides the title for promoter-incentive and one-way.
     */
    override fun getShareTalaTitle(referralInfo: ReferralInfo): String? =
        when (val referralTreatment = referralInfo.getReferralTreatment()) {
            REFERRALS_TIERED_TIMING,
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> defaultMapper.getShareTalaTitle(referralInfo)
            TWO_WAY_REFERRALS -> resolver.getFormattedString(
                R.string.referral_header,
                referralInfo.getRewardAmount()
            )
        }

    /**
     * One-way shows the reward through createAmountWithSmallSuffix with the full and SHORT amounts
     * and a 0.3 ratio, smaller than the 0.35 used for the loan increase below.
     */
    override fun getStep2RewardIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString? =
        when (val referralTreatment = referralInfo.getReferralTreatment()) {
            PROMOTER_INCENTIVE_TEST,
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS -> defaultMapper.getStep2RewardIncreaseTextViewText(referralInfo)
            ONE_WAY_REFERRALS -> createAmountWithSmallSuffix(
                referralInfo.getRewardAmount(),
                referralInfo.getRewardAmount(MoneyAmountFormatPattern.SHORT),
                0.3f
            )
        }

    /**
     * The experiment state is checked first. With stats hidden, the default mapper decides for
     * every treatment. With non-experiment views, all treatments except tiered-timing show the
     * reward view.
     */
    override fun getReferralRewardViewVisibility(
        experimentState: ExperimentState,
        referralTreatment: ReferralTreatments
    ): Boolean =
        when (experimentState) {
            ENABLE_EXPERIMENT_HIDE_STATS -> defaultMapper.getReferralRewardViewVisibility(
                experimentState,
                referralTreatment
            )
            ENABLE_NON_EXPERIMENT_VIEWS -> when (referralTreatment) {
                PROMOTER_INCENTIVE_TEST,
                TWO_WAY_REFERRALS,
                ONE_WAY_REFERRALS -> true
                REFERRALS_TIERED_TIMING -> defaultMapper.getReferralRewardViewVisibility(
                    experimentState,
                    referralTreatment
                )
            }
        }

    /**
     * The title is hidden for promoter-incentive and one-way; the other two defer.
     */
    override fun getShareTalaTitleVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> false
            TWO_WAY_REFERRALS,
            REFERRALS_TIERED_TIMING -> defaultMapper.getShareTalaTitleVisibility(referralTreatments)
        }

    /**
     * The redesigned button layout is forced visible for promoter-incentive and one-way.
     */
    override fun getRedesignedButtonLayoutVisibility(referralTreatment: ReferralTreatments): Boolean =
        when (referralTreatment) {
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> true
            TWO_WAY_REFERRALS,
            REFERRALS_TIERED_TIMING -> defaultMapper.getRedesignedButtonLayoutVisibility(
                referralTreatment
            )
        }

    /**
     * Only two-way looks at the experiment state here. With non-experiment views the link is
     * always shown; otherwise the default mapper decides. Every other treatment delegates with the
     * state.
     */
    override fun getReferralHowItWorksLinkVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ExperimentState
    ): Boolean =
        when (referralTreatment) {
            PROMOTER_INCENTIVE_TEST,
            REFERRALS_TIERED_TIMING,
            ONE_WAY_REFERRALS -> defaultMapper.getReferralHowItWorksLinkVisibility(
                referralTreatment,
                experimentState
            )
            TWO_WAY_REFERRALS ->
                when (experimentState) {
                    ENABLE_EXPERIMENT_HIDE_STATS -> defaultMapper.getReferralHowItWorksLinkVisibility(
                        referralTreatment,
                        experimentState
                    )
                    ENABLE_NON_EXPERIMENT_VIEWS -> true
                }
        }

    /**
     * Mirrors the link rule above: two-way with non-experiment views is forced visible, and
     * everything else delegates.
     */
    override fun getShareMoreOptionsVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ExperimentState
    ): Boolean =
        when (referralTreatment) {
            PROMOTER_INCENTIVE_TEST,
            REFERRALS_TIERED_TIMING,
            ONE_WAY_REFERRALS -> defaultMapper.getShareMoreOptionsVisibility(
                referralTreatment,
                experimentState
            )
            TWO_WAY_REFERRALS -> when (experimentState) {
                ENABLE_EXPERIMENT_HIDE_STATS -> defaultMapper.getShareMoreOptionsVisibility(
                    referralTreatment,
                    experimentState
                )
                ENABLE_NON_EXPERIMENT_VIEWS -> true
            }
        }

    /**
     * Experiment content is forced visible in the stats-hiding state and delegated in the
     * non-experiment state. The invite-more-ways button below takes the opposite split.
     */
    override fun getExperimentContentViewVisibility(experimentState: ExperimentState): Boolean =
        when (experimentState) {
            ENABLE_EXPERIMENT_HIDE_STATS -> true
            ENABLE_NON_EXPERIMENT_VIEWS -> defaultMapper.getExperimentContentViewVisibility(
                experimentState
            )
        }

    override fun getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState: ExperimentState): Boolean =
        when (experimentState) {
            ENABLE_EXPERIMENT_HIDE_STATS -> defaultMapper.getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(
                experimentState
            )
            ENABLE_NON_EXPERIMENT_VIEWS -> true
        }

    override fun shouldIncreaseShareMoreOptionsTextSize(referralTreatment: ReferralTreatments) =
        defaultMapper.shouldIncreaseShareMoreOptionsTextSize(referralTreatment)

    override fun getReferralSteps(referralInfo: ReferralInfo): List<TwoWayReferralStep> =
        defaultMapper.getReferralSteps(referralInfo)

    /**
     * Returns true for every treatment, matching the clickable span that
     * getPITStep4DescriptionTextViewText always adds.
     */
    override fun hasPITStep4DescriptionTextViewLinks() = true

    /**
     * The one-way layout is forced visible for one-way; the rest delegate.
     */
    override fun getOneWayLayoutVisibility(referralTreatment: ReferralTreatments): Boolean =
        when (referralTreatment) {
            PROMOTER_INCENTIVE_TEST,
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS -> defaultMapper.getOneWayLayoutVisibility(referralTreatment)
            ONE_WAY_REFERRALS -> true
        }

    /**
     * One-way gets its own account protection text resource.
     */
    override fun getSecureDescriptionText(referralTreatment: ReferralTreatments): Int? =
        when (referralTreatment) {
            PROMOTER_INCENTIVE_TEST,
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS -> defaultMapper.getSecureDescriptionText(referralTreatment)
            ONE_WAY_REFERRALS -> R.string.referral_account_protection_description_ph_one_way
        }

    /**
     * Two-way forces the main share button visible; the others delegate.
     */
    override fun getShareMainOptionButtonVisibility(referralTreatment: ReferralTreatments): Boolean =
        when (referralTreatment) {
            PROMOTER_INCENTIVE_TEST,
            REFERRALS_TIERED_TIMING,
            ONE_WAY_REFERRALS -> defaultMapper.getShareMainOptionButtonVisibility(referralTreatment)
            TWO_WAY_REFERRALS -> true
        }

    /**
     * Two-way uses its own gift drawable. The visibility method below hides the picture entirely
     * for promoter-incentive and one-way, whose drawable here still comes from the default mapper.
     */
    override fun getShareTalaPicture(referralTreatment: ReferralTreatments): Int? =
        when (referralTreatment) {
            PROMOTER_INCENTIVE_TEST,
            REFERRALS_TIERED_TIMING,
            ONE_WAY_REFERRALS -> defaultMapper.getShareTalaPicture(referralTreatment)
            TWO_WAY_REFERRALS -> R.drawable.ic_gift_people
        }

    override fun getShareTalaPictureVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS -> defaultMapper.getShareTalaPictureVisibility(referralTreatments)
            PROMOTER_INCENTIVE_TEST,
            ONE_WAY_REFERRALS -> false
        }

    /**
     * The promoter-incentive layout is forced visible for promoter-incentive only.
     */
    override fun getPromoterIncentiveLayoutVisibility(referralTreatments: ReferralTreatments): Boolean =
        when (referralTreatments) {
            PROMOTER_INCENTIVE_TEST -> true
            REFERRALS_TIERED_TIMING,
            TWO_WAY_REFERRALS,
            ONE_WAY_REFERRALS -> defaultMapper.getPromoterIncentiveLayoutVisibility(referralTreatments)
        }

    override fun getPITStep2ShareIconImageViewImage(): Int? {
        return defaultMapper.getPITStep2ShareIconImageViewImage()
    }

    override fun getPITStep2ShareIconImageViewVisibility(): Boolean {
        return defaultMapper.getPITStep2ShareIconImageViewVisibility()
    }

    /**
     * There is no treatment switch here: the text depends only on whether the lead reward is set.
     */
    override fun getPITStep3DescriptionTextViewText(referralInfo: ReferralInfo): String {
        // If IT has a promoter incentive amount we will display it, otherwise it will default to Legacy referral reward
        return if (referralInfo.getRewardAmountForLead().isNullOrBlank()) {
            // Blank counts the same as null, so an empty lead reward also takes the legacy branch.
            resolver.getFormattedString(
                R.string.legacy_referral_text,
                referralInfo.getRewardAmount()
            )
        } else {
            resolver.getFormattedString(
                R.string.referral_promoter_incentive_step3_description,
                requireNotNull(referralInfo.getRewardAmountForLead()) {
                    "RewardAmountForLead should not be null"
                }
            )
        }
    }

    override fun getPITStep3LayoutVisibility(): Boolean {
        return defaultMapper.getPITStep3LayoutVisibility()
    }

    override fun getPITStepFourTextViewText(): Int? {
        return defaultMapper.getPITStepFourTextViewText()
    }

    /**
     * Builds the loan increase text from two forms of the same amount, and both are required: a
     * null in either throws IllegalArgumentException. The leading characters of the full form,
     * minus as many characters as the SHORT form has, get a 0.35 relative size. The SHORT form is
     * then appended after them at normal size. For example, a 9-character full form and a
     * 3-character short form give 6 shrunk characters followed by the 3.
     */
    override fun getPITStep4LoanIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString {
        val loanLimitIncrease = requireNotNull(referralInfo.getPromoterIncentiveLoanIncreaseAmount()) {
            "promoterIncentiveLoanLimitIncrease should not be null"
        }
        val smallSuffixLoanLimitIncrease =
            requireNotNull(
                referralInfo.getPromoterIncentiveLoanIncreaseAmount(
                    MoneyAmountFormatPattern.SHORT
                )
            ) {
                "promoterIncentiveLoanLimitIncrease should not be null"
            }

        return SpannableStringBuilder().apply {
            // If the SHORT form is longer than the full form, the end index goes negative and
            // substring throws StringIndexOutOfBoundsException.
            val loanLimitNumberIncrease =
                loanLimitIncrease.substring(0, loanLimitIncrease.length - smallSuffixLoanLimitIncrease.length)
            // This is the start of the shrunk range, taken before appending; the builder is still
            // empty, so it is 0.
            val smallIntegerStartsAt = length

            append(loanLimitNumberIncrease)
            // SPAN_INCLUSIVE_EXCLUSIVE covers exactly the appended prefix and does not grow over
            // the SHORT form appended next, which therefore stays full size.
            setSpan(
                RelativeSizeSpan(0.35F),
                smallIntegerStartsAt,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            append(smallSuffixLoanLimitIncrease)
        }.let(::SpannedString)
    }

    /**
     * Builds the step-four text in three parts: part one as plain text followed by the bold loan
     * increase amount, part two as plain text, and part three carrying a clickable link that calls
     * onLinkClick. A null loan increase throws IllegalArgumentException. A link range that runs
     * past the formatted part three throws IllegalStateException from check.
     */
    override fun getPITStep4DescriptionTextViewText(
        referralInfo: ReferralInfo,
        onLinkClick: () -> Unit
    ): SpannedString {
        return SpannableStringBuilder().apply {
            val boldText = resolver.getString(
                R.string.referral_promoter_incentive_step4_description_part1
            )
            append(boldText)
            append(
                requireNotNull(referralInfo.getPromoterIncentiveLoanIncreaseAmount()) {
                    "promoterIncentiveLoanLimitIncrease should not be null"
                }
            )
            // The bold range runs from the end of part one to the current end, which covers just
            // the loan increase amount.
            setSpan(
                StyleSpan(Typeface.BOLD),
                boldText.length,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            append(resolver.getString(R.string.referral_promoter_incentive_step4_description_part2))

            val context = resolver.context
            val clickableSectionText =
                context.getString(R.string.referral_promoter_incentive_step4_description_part3)
            // fullString is part three formatted with its own raw text as the argument.
            // clickableSectionText is that raw text, which is then searched for inside the result.
            val fullString = context.getString(
                R.string.referral_promoter_incentive_step4_description_part3,
                clickableSectionText
            )

            // The link starts right after the text that precedes its first occurrence
            val sections = fullString.split(clickableSectionText)
            // For example, with fullString "Read terms now" and link text "terms", the first
            // section is "Read ", so the link covers 5 to 10.
            val clickableSectionStartIndex = sections.first().length
            val clickableSectionEndIndex = clickableSectionText.length + sections.first().length
            check(clickableSectionEndIndex <= fullString.length) {
                "Link was not included when getting the string"
            }

            // When the link text is not found, the plain string is kept. Otherwise
            // TextViewUtils.coloredTextToSpannable receives the string, the link text, the context
            // and the black color resource.
            val textWithLink = SpannableStringBuilder(
                if (fullString.indexOf(clickableSectionText) < 0) {
                    SpannableString.valueOf(fullString)
                } else {
                    TextViewUtils.coloredTextToSpannable(
                        fullString,
                        clickableSectionText,
                        context,
                        R.color.black
                    )
                }
            )
            // The click span is set on textWithLink before it is appended, so the offsets are
            // relative to part three alone. Appending then copies the span into the outer builder
            // at its shifted position.
            textWithLink.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onLinkClick()
                    }
                },
                clickableSectionStartIndex,
                clickableSectionEndIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            append(textWithLink)
        }.let(::SpannedString)
    }

    /**
     * Only one-way builds its own text: part one, then the SHORT reward amount after an escaped
     * currency symbol and wrapped in spaces, styled with the Common_Body_Small_Bold_Black text
     * appearance, then part two unstyled.
     */
    override fun getStep2DescriptionTextViewText(referralInfo: ReferralInfo): SpannedString? =
        when (val referralTreatment = referralInfo.getReferralTreatment()) {
            PROMOTER_INCENTIVE_TEST,
            TWO_WAY_REFERRALS,
            REFERRALS_TIERED_TIMING -> defaultMapper.getStep2DescriptionTextViewText(referralInfo)

            ONE_WAY_REFERRALS -> {
                SpannableStringBuilder().apply {
                    val boldText = resolver.getString(
                        R.string.referral_one_way_step2_description_part1
                    )
                    append(boldText)
                    append(" \u20b1${referralInfo.getRewardAmount(MoneyAmountFormatPattern.SHORT)} ")
                    // The style range starts at the end of part one, so it covers only the spaced
                    // amount. For example, a 10-character part one and a 5-character amount chunk
                    // give the range 10 to 15.
                    setSpan(
                        TextAppearanceSpan(
                            resolver.context,
                            R.style.Common_Body_Small_Bold_Black
                        ),
                        boldText.length,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    append(resolver.getString(R.string.referral_one_way_step2_description_part2))
                }.let(::SpannedString)
            }
        }

    override fun getStickyLayoutVisibility(): Boolean {
        return defaultMapper.getStickyLayoutVisibility()
    }

}
