/*
 * Defines what a view model for this home card must expose: card state as LiveData, and navigation
 * events for the payment-success dialog, carrying a String, and for saving details, carrying the
 * card model. It also declares update, pause and click hooks.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import co.fentetia.mvvm.events.NavigationEvent

abstract class LocRepaymentExperimentViewModel : BaseViewModel() {
    abstract val homeCardState: LiveData<LocRepaymentCardStateUiModel>
    abstract val showPaymentSuccessDialog: NavigationEvent<String>
    abstract val savingDetailsEvent: NavigationEvent<LocRepaymentCardModel>

    abstract fun onUpdate()
    abstract fun onPause()
    abstract fun onMakePaymentClicked()
    abstract fun onSavingDetailsClicked()
}
