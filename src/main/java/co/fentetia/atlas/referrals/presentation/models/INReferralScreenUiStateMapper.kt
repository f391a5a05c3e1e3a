/*
 * Produces the referral screen's texts, images and visibility flags by choosing, for each referral
 * treatment, between local overrides and the injected default mapper. ReferralScreenCommonMapper
 * is implemented by Kotlin class delegation to defaultMapper. The other five mapper interfaces are
 * written out as explicit overrides, and most of those also forward straight to defaultMapper.
 * Only ONE_WAY_REFERRALS gets its own share title, text and picture, and one- and two-way
 * treatments force four visibility flags to true. Each `when` lists the treatments with no else
 * branch, so a new ReferralTreatments value needs a branch in every one before this compiles.
 */
package co.fentetia.atlas.referrals.presentation.models

import android.text.SpannedString

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments
import co.fentetia.referrals.domain.models.ReferralTreatments.ONE_WAY_REFERRALS
import co.fentetia.referrals.domain.models.ReferralTreatments.PROMOTER_INCENTIVE_TEST
import co.fentetia.referrals.domain.models.ReferralTreatments.REFERRALS_TIERED_TIMING
import co.fentetia.referrals.domain.models.ReferralTreatments.TWO_WAY_REFERRALS
import co.fentetia.referrals.domain.models.getReferralTreatment
import co.fentetia.referrals.domain.models.getRewardAmount
import co.fentetia.referrals.presentation.models.DefaultReferralScreenMapper
import co.fentetia.referrals.presentation.models.MainAppBarMapper
import co.fentetia.referrals.presentation.models.OneWayLayoutMapper
import co.fentetia.referrals.presentation.models.PromoterIncentiveLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralInfoLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralScreenCommonMapper
import co.fentetia.referrals.presentation.models.ShareMainOptionButtonVisibilityMapper
import co.fentetia.referrals.presentation.mvp.ReferralViewModel.ExperimentState

import resources.ImageResources
import resources.StringResources

import resolver.StringResourceResolver

/**
 * Referral screen mapper that customises share content and visibility for one- and two-way
 * referrals and delegates everything else to the default mapper.
 */
internal class INReferralScreenUiStateMapper(
   private val resolver: StringResourceResolver,
   private val defaultMapper: DefaultReferralScreenMapper
) : ReferralScreenCommonMapper by defaultMapper, ShareMainOptionButtonVisibilityMapper, MainAppBarMapper,
   OneWayLayoutMapper, ReferralInfoLayoutMapper,
   PromoterIncentiveLayoutMapper {

    /**
     * The treatment is derived from referralInfo itself, not passed in. For ONE_WAY_REFERRALS the
     * title comes from SHARE_TALA_TITLE, with the reward amount as the resolver's argument. Every
     * other treatment returns whatever defaultMapper builds from the same referralInfo.
     */
    override fun getShareTalaTitle(referralInfo: ReferralInfo): String {
        return when (referralInfo.getReferralTreatment()) {
            ONE_WAY_REFERRALS -> resolver.resolve(StringResources.SHARE_TALA_TITLE, referralInfo.getRewardAmount())
            TWO_WAY_REFERRALS, PROMOTER_INCENTIVE_TEST, REFERRALS_TIERED_TIMING -> defaultMapper.getShareTalaTitle(
                referralInfo
            )
        }
    }

    /**
     * This mirrors getShareTalaTitle. One-way resolves SHARE_TALA_TEXT with the reward amount, so
     * a title and text shown together both carry the same amount. The other three treatments use
     * the default text.
     */
    override fun getShareTalaText(referralInfo: ReferralInfo): String {
        return when (referralInfo.getReferralTreatment()) {
            ONE_WAY_REFERRALS -> resolver.resolve(StringResources.SHARE_TALA_TEXT, referralInfo.getRewardAmount())
            TWO_WAY_REFERRALS, PROMOTER_INCENTIVE_TEST, REFERRALS_TIERED_TIMING -> defaultMapper.getShareTalaText(
                referralInfo
            )
        }
    }

    /**
     * This takes the treatment directly, unlike the title and text methods. The nullable Int is a
     * drawable reference. ONE_WAY_REFERRALS always gets the non-null ImageResources value, while
     * the other treatments may get null if defaultMapper returns it.
     */
    override fun getShareTalaPicture(referralTreatment: ReferralTreatments): Int? {
        return when (referralTreatment) {
            ONE_WAY_REFERRALS -> ImageResources.SHARE_TALA_PICTURE
            TWO_WAY_REFERRALS, PROMOTER_INCENTIVE_TEST, REFERRALS_TIERED_TIMING -> defaultMapper.getShareTalaPicture(
                referralTreatment
            )
        }
    }

    /**
     * The visibility of the share title, text and picture is not overridden. The one-way strings
     * and picture chosen above therefore appear only where defaultMapper marks these views visible
     * for ONE_WAY_REFERRALS.
     */
    override fun getShareTalaTitleVisibility(referralTreatments: ReferralTreatments): Boolean {
        return defaultMapper.getShareTalaTitleVisibility(referralTreatments)
    }

    override fun getShareTalaTextVisibility(referralTreatments: ReferralTreatments): Boolean {
        return defaultMapper.getShareTalaTextVisibility(referralTreatments)
    }

    override fun getShareTalaPictureVisibility(referralTreatments: ReferralTreatments): Boolean {
        return defaultMapper.getShareTalaPictureVisibility(referralTreatments)
    }

    /**
     * experimentState is ignored for one- and two-way referrals. For example, ONE_WAY_REFERRALS
     * returns true in every experiment state. PROMOTER_INCENTIVE_TEST and REFERRALS_TIERED_TIMING
     * pass both arguments on to defaultMapper.
     */
    override fun getShareMoreOptionsVisibility(referralTreatment: ReferralTreatments, experimentState: ExperimentState): Boolean {
        return when (referralTreatment) {
            TWO_WAY_REFERRALS, ONE_WAY_REFERRALS -> true
            PROMOTER_INCENTIVE_TEST, REFERRALS_TIERED_TIMING -> defaultMapper.getShareMoreOptionsVisibility(referralTreatment, experimentState)
        }
    }

    /**
     * This follows the same split as the more-options flag. The how-it-works link is always shown
     * for one- and two-way referrals. The other two treatments leave the decision, including any
     * dependence on experimentState, to defaultMapper.
     */
    override fun getReferralHowItWorksLinkVisibility(referralTreatment: ReferralTreatments, experimentState: ExperimentState): Boolean {
        return when (referralTreatment) {
            TWO_WAY_REFERRALS, ONE_WAY_REFERRALS -> true
            PROMOTER_INCENTIVE_TEST, REFERRALS_TIERED_TIMING -> defaultMapper.getReferralHowItWorksLinkVisibility(referralTreatment, experimentState)
        }
    }

    /**
     * This takes no experiment state. The main share button is always visible for one- and two-way
     * referrals and defers to defaultMapper otherwise.
     */
    override fun getShareMainOptionButtonVisibility(referralTreatment: ReferralTreatments): Boolean {
        return when (referralTreatment) {
            TWO_WAY_REFERRALS, ONE_WAY_REFERRALS -> true
            PROMOTER_INCENTIVE_TEST, REFERRALS_TIERED_TIMING -> defaultMapper.getShareMainOptionButtonVisibility(referralTreatment)
        }
    }

    /**
     * The parameters here come in the order experimentState, then treatment, which is the reverse
     * of the neighbouring visibility methods. The call to defaultMapper keeps this same order.
     */
    override fun getReferralRewardViewVisibility(
        experimentState: ExperimentState, referralTreatment: ReferralTreatments
    ): Boolean {
        return when (referralTreatment) {
            // One- and two-way referrals always show the reward view, whatever the experiment
            // state.
            TWO_WAY_REFERRALS, ONE_WAY_REFERRALS -> true

            PROMOTER_INCENTIVE_TEST, REFERRALS_TIERED_TIMING -> {
                defaultMapper.getReferralRewardViewVisibility(experimentState, referralTreatment)
            }
        }
    }

    /**
     * This interface is outside the `by` delegation, so its members are written out here. This one
     * and every override below forward their arguments unchanged, so for all treatments they
     * behave exactly as defaultMapper does.
     */
    override fun getOneWayLayoutVisibility(referralTreatment: ReferralTreatments): Boolean {
        return defaultMapper.getOneWayLayoutVisibility(referralTreatment)
    }

    override fun getExperimentContentViewVisibility(experimentState: ExperimentState): Boolean {
        return defaultMapper.getExperimentContentViewVisibility(experimentState)
    }

    override fun getHeadingTextViewText(referralInfo: ReferralInfo): String {
        return defaultMapper.getHeadingTextViewText(referralInfo)
    }

    override fun getHeadingTextViewVisibility(referralTreatments: ReferralTreatments): Boolean {
        return defaultMapper.getHeadingTextViewVisibility(referralTreatments)
    }

    override fun getInviteCodeContainerVisibility(referralTreatments: ReferralTreatments): Boolean {
        return defaultMapper.getInviteCodeContainerVisibility(referralTreatments)
    }

    @DrawableRes
    override fun getPITStep2ShareIconImageViewImage(): Int? {
        return defaultMapper.getPITStep2ShareIconImageViewImage()
    }

    override fun getPITStep2ShareIconImageViewVisibility(): Boolean {
        return defaultMapper.getPITStep2ShareIconImageViewVisibility()
    }

    override fun getPITStep3DescriptionTextViewText(referralInfo: ReferralInfo): String {
        return defaultMapper.getPITStep3DescriptionTextViewText(referralInfo)
    }

    override fun getPITStep3LayoutVisibility(): Boolean {
        return defaultMapper.getPITStep3LayoutVisibility()
    }

    /**
     * onLinkClick is handed to defaultMapper without being invoked here. Any link in the returned
     * SpannedString triggers it only through what defaultMapper builds.
     */
    override fun getPITStep4DescriptionTextViewText(referralInfo: ReferralInfo, onLinkClick: () -> Unit): SpannedString {
        return defaultMapper.getPITStep4DescriptionTextViewText(referralInfo, onLinkClick)
    }

    override fun getPITStep4LoanIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString {
        return defaultMapper.getPITStep4LoanIncreaseTextViewText(referralInfo)
    }

    @StringRes
    override fun getPITStepFourTextViewText(): Int? {
        return defaultMapper.getPITStepFourTextViewText()
    }

    override fun getPromoCodeLayoutVisibility(referralTreatments: ReferralTreatments): Boolean {
        return defaultMapper.getPromoCodeLayoutVisibility(referralTreatments)
    }

    override fun getPromoterIncentiveLayoutVisibility(referralTreatments: ReferralTreatments): Boolean {
        return defaultMapper.getPromoterIncentiveLayoutVisibility(referralTreatments)
    }

    override fun getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState: ExperimentState): Boolean {
        return defaultMapper.getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState)
    }

    override fun getRedesignedButtonLayoutVisibility(referralTreatment: ReferralTreatments): Boolean {
        return defaultMapper.getRedesignedButtonLayoutVisibility(referralTreatment)
    }

    /**
     * The step list comes straight from defaultMapper and is not filtered or reordered. Two-way
     * step content is therefore the same for every treatment this mapper handles.
     */
    override fun getReferralSteps(referralInfo: ReferralInfo): List<TwoWayReferralStep> {
        return defaultMapper.getReferralSteps(referralInfo)
    }

    @DrawableRes
    override fun getRewardsImage(referralTreatments: ReferralTreatments): Int? {
        return defaultMapper.getRewardsImage(referralTreatments)
    }

    @StringRes
    override fun getSecureDescriptionText(referralTreatment: ReferralTreatments): Int? {
        return defaultMapper.getSecureDescriptionText(referralTreatment)
    }

    /**
     * The step-two texts are built by defaultMapper from referralInfo. This mapper does not
     * resolve them through its own resolver.
     */
    override fun getStep2DescriptionTextViewText(referralInfo: ReferralInfo): SpannedString {
        return defaultMapper.getStep2DescriptionTextViewText(referralInfo)
    }

    override fun getStep2RewardIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString {
        return defaultMapper.getStep2RewardIncreaseTextViewText(referralInfo)
    }

    override fun getStickyLayoutVisibility(): Boolean {
        return defaultMapper.getStickyLayoutVisibility()
    }

    @StringRes
    override fun getToolbarTitle(referralTreatments: ReferralTreatments): Int? {
        return defaultMapper.getToolbarTitle(referralTreatments)
    }

    /**
     * This reports whether the step-four description has links, which pairs with the onLinkClick
     * text above. Both answers come from defaultMapper, so they stay consistent with each other.
     */
    override fun hasPITStep4DescriptionTextViewLinks(): Boolean {
        return defaultMapper.hasPITStep4DescriptionTextViewLinks()
    }

    /**
     * This is the last forwarding override. For one-way referrals the share-more-options text size
     * follows defaultMapper, even though this mapper forces that option visible.
     */
    override fun shouldIncreaseShareMoreOptionsTextSize(referralTreatment: ReferralTreatments): Boolean {
        return defaultMapper.shouldIncreaseShareMoreOptionsTextSize(referralTreatment)
    }

}
