package co.fentetia.referrals.presentation.mvp.ui.state.mapper

import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.presentation.mvp.ReferralViewState

/**
 * Builds the referral screen's state from the loaded referral info.
 */
interface ReferralViewStateMapper {
    fun mapToViewState(referralInfo: ReferralInfo, onHowItWorksClick: () -> Unit): ReferralViewState
}
