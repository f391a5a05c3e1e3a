/*
 * Declares the abstract contract that MainActivity drives: startup loading, launch with an auth
 * flag and referral info, opening a ticket, and forwarding activity results and resumes.
 */
package co.fentetia.atlas.main.presentation

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.referrals.domain.models.ReferralLinkInfo

/**
 * MainActivity finishes on its finishEvent.
 */
abstract class MainActivityViewModel : BaseActivityRxViewModel(), WithFinishEvent {
    abstract fun loadStartupState()

    abstract fun onUpdateCheckCompleted()

    abstract fun onLaunch(launchFromAuth: Boolean, referralInfo: ReferralLinkInfo?)

    abstract fun openTicket(ticketId: String)

    abstract fun handleActivityResult(resultCode: Int)

    abstract fun onResume()
}
