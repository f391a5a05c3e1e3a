/*
 * Declares the screen-wide queries a referral mapper answers: a TwoWayReferralStep list built from
 * ReferralInfo, visibility flags, share texts and resource ids. Most queries take a
 * ReferralTreatments value, and some take ReferralViewModel.ExperimentState instead. A few take
 * both, and getStickyLayoutVisibility takes nothing. Implementations decide each answer from these
 * arguments alone, since no call receives earlier results.
 */
package co.fentetia.referrals.presentation.models

import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments
import co.fentetia.referrals.presentation.mvp.ReferralViewModel

interface ReferralScreenCommonMapper {

    /**
     * The return type is non-null, so an implementation with no steps returns an empty list, as
     * DefaultReferralScreenMapper does.
     */
    fun getReferralSteps(referralInfo: ReferralInfo): List<TwoWayReferralStep>

    fun getOneWayLayoutVisibility(referralTreatment: ReferralTreatments): Boolean

    fun getShareTalaTextVisibility(referralTreatments: ReferralTreatments): Boolean

    fun getShareTalaTitleVisibility(referralTreatments: ReferralTreatments): Boolean

    fun getShareTalaText(referralInfo: ReferralInfo): String?

    fun getShareTalaTitle(referralInfo: ReferralInfo): String?

    fun getShareTalaPicture(referralTreatment: ReferralTreatments): Int?

    fun getShareTalaPictureVisibility(referralTreatments: ReferralTreatments): Boolean

    fun getShareMoreOptionsVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ReferralViewModel.ExperimentState
    ): Boolean

    /**
     * Like getShareTalaPicture, this Int? result carries no resource annotation, so lint does not
     * check that callers use it as a resource id.
     */
    fun getSecureDescriptionText(referralTreatment: ReferralTreatments): Int?

    fun shouldIncreaseShareMoreOptionsTextSize(referralTreatment: ReferralTreatments): Boolean

    fun getExperimentContentViewVisibility(experimentState: ReferralViewModel.ExperimentState): Boolean

    fun getRedesignedButtonLayoutInviteMoreWaysButtonVisibility(experimentState: ReferralViewModel.ExperimentState): Boolean

    fun getRedesignedButtonLayoutVisibility(referralTreatment: ReferralTreatments): Boolean

    fun getReferralHowItWorksLinkVisibility(
        referralTreatment: ReferralTreatments,
        experimentState: ReferralViewModel.ExperimentState
    ): Boolean

    /**
     * Takes no argument, so its answer cannot vary with treatment or experiment state.
     */
    fun getStickyLayoutVisibility(): Boolean

    fun getInviteCodeContainerVisibility(referralTreatments: ReferralTreatments): Boolean

    /**
     * Takes the experiment state first, the reverse of getShareMoreOptionsVisibility and
     * getReferralHowItWorksLinkVisibility; overrides must keep this order.
     */
    fun getReferralRewardViewVisibility(
        experimentState: ReferralViewModel.ExperimentState,
        referralTreatment: ReferralTreatments
    ): Boolean
}
