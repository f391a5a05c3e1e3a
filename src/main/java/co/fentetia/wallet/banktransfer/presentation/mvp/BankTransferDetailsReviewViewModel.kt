package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo

/**
 * The transfer review screen's contract (in no file of the first commit; written from
 * [BankTransferDetailsReviewViewModelImpl] and the screen that binds it): the transfer as it will be sent, its
 * confirmation, the edits that go back to each step, and the errors that the server's answer gives.
 */
abstract class BankTransferDetailsReviewViewModel : BaseViewModel() {

    abstract val loading: MutableLiveData<Boolean>
    abstract val reviewData: MutableLiveData<ReviewData>
    abstract val navigationEvents: SingleLiveEvent<NavigationEvent>
    abstract val errorEvents: SingleLiveEvent<ErrorState>

    abstract fun setTransferInfo(balance: Money, bankTransferInfo: BankTransferInfo)
    abstract fun onConfirm()
    abstract fun onEditDetails()
    abstract fun onChangeBankSelection()
    abstract fun onAmountClicked()
    abstract fun onErrorDismissed()
    abstract fun onConfirmationResult(resultCode: Int, confirmationCode: String?)
    abstract fun onNavigateBack()

    data class ReviewData(
        val amount: Money,
        val bankName: String?,
        val accountNumber: String,
        val recipientName: String,
        val reason: String?,
        val accountLocation: String?,
        val referenceNumber: String?,
    )

    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
        object DismissEvent : NavigationEvent()
    }

    sealed class ErrorState {
        data class ErrorMessage(val message: String) : ErrorState()
        object GenericError : ErrorState()
        object TooManyAttempts : ErrorState()
    }
}
