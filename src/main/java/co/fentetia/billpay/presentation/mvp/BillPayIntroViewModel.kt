/*
 * Abstract contract that the intro activity is written against: whether account users exist, as
 * LiveData, plus the screen's actions, with onNavigateBack inherited rather than declared here.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract

abstract class BillPayIntroViewModel : BaseActivityRxViewModel(), PresenterContract {
    abstract val hasAccountUsers: LiveData<Boolean>

    abstract fun fetchHasAccountUsers()
    abstract fun onSkip()
    abstract fun proceedToBillerSelection(hasAccountUsers: Boolean)
}
