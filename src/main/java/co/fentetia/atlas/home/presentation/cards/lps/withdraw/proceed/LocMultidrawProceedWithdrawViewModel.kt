package co.fentetia.atlas.home.presentation.cards.lps.withdraw.proceed

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.common.mvvm.SingleLiveEvent

/**
 * The proceed sheet's actions (no file held it; written from the sheet's calls): cancel closes the
 * sheet, continue proceeds to the withdrawal and closes it.
 */
class LocMultidrawProceedWithdrawViewModel(private val navigator: LpsWithdrawNavigator) : ViewModel() {
    val dismissEvent = SingleLiveEvent<Unit>()

    fun onCancelClicked() = dismissEvent.call()

    fun onContinueClicked() {
        navigator.startWithdraw()
        dismissEvent.call()
    }
}
