package co.fentetia.atlas.main.presentation

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.referrals.domain.models.ReferralLinkInfo

/**
 * MainActivity casts this to MainActivityViewModelImpl to reach singleLiveEvent, so any other
 * subclass fails there.
 */
abstract class MainActivityViewModel : BaseActivityRxViewModel(), WithFinishEvent {
    abstract fun loadStartupState()

    abstract fun onUpdateCheckCompleted()

    abstract fun onLaunch(launchFromAuth: Boolean, referralInfo: ReferralLinkInfo?)

    abstract fun openTicket(ticketId: String?)

    abstract fun handleActivityResult(resultCode: Int)

    abstract fun onResume()
}
