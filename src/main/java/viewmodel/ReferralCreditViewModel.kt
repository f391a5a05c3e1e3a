package viewmodel

import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.navigation.presentation.ReferralNavigator

/**
 * The referral-credit sheet's view model (no file held it; written from ReferralCreditDialog's
 * calls): close closes the sheet, and see details opens the referral screen and closes it.
 */
class ReferralCreditViewModel(private val referralNavigator: ReferralNavigator) : ViewModel(), WithFinishEvent {
    override val finishEvent = SingleLiveEvent<Unit>()

    fun onCloseClicked() = finishEvent.emit(Unit)

    fun onSeeDetailsClicked() {
        referralNavigator.openReferralScreen()
        onCloseClicked()
    }
}
