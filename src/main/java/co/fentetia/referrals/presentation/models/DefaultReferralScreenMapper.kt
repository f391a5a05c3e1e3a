/*
 * Answers every referral screen query of seven mapper interfaces with a fixed value, never reading
 * its arguments. Five visibility flags return true: the share picture, text and title, the invite
 * code container and the third promoter incentive step layout. Every other flag returns false,
 * every text, title and resource id getter returns null, and the step list is empty. One object
 * implements all seven interfaces, so it can be passed wherever any of those types is expected. It
 * holds no state, so repeated calls always give the same answers.
 */
package co.fentetia.referrals.presentation.models

import android.text.SpannedString
import android.view.View
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments
import co.fentetia.referrals.presentation.mvp.ReferralViewModel
import javax.inject.Inject

class DefaultReferralScreenMapper @Inject constructor() :
    ReferralScreenCommonMapper,
    HowItWorksLinkTextMapper,
    ShareMainOptionButtonVisibilityMapper,
    MainAppBarMapper,
    OneWayLayoutMapper,
    ReferralInfoLayoutMapper,
    PromoterIncentiveLayoutMapper {
    /**
     * Returns an empty list rather than null, so a caller walking the steps gets zero items and
     * needs no null check.
     */
    override fun getReferralSteps(referralInfo: ReferralInfo): List<TwoWayReferralStep> = emptyList()

    override fun getReferralHowItWorksLinkText(referralTreatment: ReferralTreatments): Int? = null

    override fun getReferralHowItWorksLinkVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ReferralViewModel.ExperimentState
    ): Boolean = false

    override fun getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState: ReferralViewModel.ExperimentState): Boolean = false

    override fun getRedesignedButtonLayoutVisibility(referralTreatment: ReferralTreatments): Boolean = false

    override fun getStep2RewardIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString? = null

    override fun getStep2DescriptionTextViewText(referralInfo: ReferralInfo): SpannedString? = null

    override fun getOneWayLayoutVisibility(referralTreatment: ReferralTreatments): Boolean = false

    /**
     * The share picture, text and title flags are true for any treatment, while
     * getShareTalaPicture, getShareTalaText and getShareTalaTitle return null, so the views are
     * reported visible but get no content from this mapper.
     */
    override fun getShareTalaPictureVisibility(
        referralTreatments: ReferralTreatments
    ): Boolean = true

    override fun getShareTalaTextVisibility(
        referralTreatments: ReferralTreatments
    ): Boolean = true

    override fun getShareTalaTitleVisibility(
        referralTreatments: ReferralTreatments
    ): Boolean = true

    override fun getShareTalaText(referralInfo: ReferralInfo): String? = null

    override fun getShareTalaTitle(referralInfo: ReferralInfo): String? = null

    override fun getShareTalaPicture(referralTreatment: ReferralTreatments): Int? = null

    override fun getExperimentContentViewVisibility(experimentState: ReferralViewModel.ExperimentState): Boolean = false

    override fun getShareMoreOptionsVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ReferralViewModel.ExperimentState
    ): Boolean = false

    override fun getSecureDescriptionText(referralTreatment: ReferralTreatments): Int? = null

    override fun shouldIncreaseShareMoreOptionsTextSize(referralTreatment: ReferralTreatments): Boolean = false

    override fun getStickyLayoutVisibility(): Boolean = false

    override fun getShareMainOptionButtonVisibility(referralTreatment: ReferralTreatments): Boolean = false

    override fun getToolbarTitle(referralTreatments: ReferralTreatments): Int? = null

    /**
     * True for every treatment, one of the five true answers here.
     */
    override fun getInviteCodeContainerVisibility(referralTreatments: ReferralTreatments): Boolean = true

    override fun getReferralRewardViewVisibility(
        experimentState: ReferralViewModel.ExperimentState,
        referralTreatment: ReferralTreatments
    ): Boolean = false

    override fun getPITStepFourTextViewText(): Int? = null

    /**
     * onLinkClick is never invoked here, which agrees with hasPITStep4DescriptionTextViewLinks
     * answering false.
     */
    override fun getPITStep4DescriptionTextViewText(referralInfo: ReferralInfo, onLinkClick: () -> Unit): SpannedString? = null

    override fun hasPITStep4DescriptionTextViewLinks(): Boolean = false

    override fun getPITStep2ShareIconImageViewImage(): Int? = null

    override fun getPITStep3DescriptionTextViewText(referralInfo: ReferralInfo): String? = null

    /**
     * True even though getPITStep3DescriptionTextViewText returns null for the same step.
     */
    override fun getPITStep3LayoutVisibility(): Boolean = true

    override fun getPITStep4LoanIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString? = null

    override fun getPITStep2ShareIconImageViewVisibility(): Boolean = false

    /**
     * False for any treatment, so the step-level promoter incentive answers above apply inside a
     * layout this mapper reports as hidden.
     */
    override fun getPromoterIncentiveLayoutVisibility(referralTreatments: ReferralTreatments): Boolean = false

    override fun getHeadingTextViewText(referralInfo: ReferralInfo): String? = null

    override fun getHeadingTextViewVisibility(referralTreatments: ReferralTreatments): Boolean = false

    override fun getPromoCodeLayoutVisibility(referralTreatments: ReferralTreatments): Boolean = false

    override fun getRewardsImage(referralTreatments: ReferralTreatments): Int? = null
}
