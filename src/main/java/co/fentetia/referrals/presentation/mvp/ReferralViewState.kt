/*
 * Holds an immutable snapshot of what the referral screen shows, pairing Boolean visibility fields
 * with the content they sit beside. Titles, texts, the picture, the link, the promoter incentive
 * state and the referral code may be null. Fields marked DrawableRes or StringRes hold Android
 * resource ids, not text. Because it is a data class, copy() derives changed states and equals()
 * compares whole snapshots.
 */
package co.fentetia.referrals.presentation.mvp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.presentation.models.SharingApp

data class ReferralViewState(
    val mainAppBarViewState: MainAppBarViewState,
    val oneWayLayoutVisibility: Boolean,
    val oneWayLayoutViewState: OneWayLayoutViewState,
    val promoterIncentiveLayoutVisibility: Boolean,
    val promoterIncentiveLayoutViewState: PromoterIncentiveLayoutViewState?,
    val shareTalaTitleVisibility: Boolean,
    val shareTalaTitle: String?,
    val shareTalaTextVisibility: Boolean,
    val shareTalaText: String?,
    val shareTalaPictureVisibility: Boolean,
    @DrawableRes val shareTalaPicture: Int?,
    val referralHowItWorksLinkVisibility: Boolean,
    @StringRes val referralHowItWorksLinkText: Int?,
    val referralSteps: List<@JvmSuppressWildcards TwoWayReferralStep>,
    val referralStepsRecyclerVisibility: Boolean,
    val inviteCodeContainerVisibility: Boolean,
    val primarySharingApp: SharingApp,
    val redesignedButtonLayoutVisibility: Boolean,
    val redesignedButtonLayoutInviteMoreWaysButtonVisibility: Boolean,
    val shareMainOptionButtonVisibility: Boolean,
    val increaseShareMoreOptionsTextSize: Boolean,
    val shareMoreOptionsVisibility: Boolean,
    val experimentContentViewVisibility: Boolean,
    val referralCodeText: String?,
    val referralRewardViewVisibility: Boolean,
    val rewardInfoLayoutViewState: ReferralInfoLayoutViewState,
    @StringRes val secureDescriptionText: Int?,
    val footerViewState: ReferralFooterViewState,
    val stickyLayoutVisibility: Boolean
)
