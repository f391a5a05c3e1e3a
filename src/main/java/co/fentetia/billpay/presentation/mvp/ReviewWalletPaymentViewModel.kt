/*
 * Abstract contract for the wallet payment review screen. It combines the Rx base view model with
 * finish events, MVP view events and tracking. The activity calls loadPaymentDetails once,
 * observes both LiveData streams, and forwards button and menu actions to the methods declared
 * here.
 */
package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.TrackableViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.MvpViewModel

abstract class ReviewWalletPaymentViewModel :
    BaseActivityRxViewModel(),
    WithFinishEvent,
    MvpViewModel,
    TrackableViewModel {
    abstract fun loadPaymentDetails(accountId: String, amount: Money)
    abstract val confirmationFields: LiveData<List<ConfirmationFieldItem>>
    /**
     * The activity shows the progress dialog while this is true and dismisses it when it is false.
     */
    abstract val loadingState: LiveData<Boolean>
    abstract fun confirmPayment()
    abstract fun onEditDetails()
    abstract fun onHelpRequested()
}
