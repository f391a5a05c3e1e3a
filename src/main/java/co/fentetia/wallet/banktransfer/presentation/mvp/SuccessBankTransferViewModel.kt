package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import mx.com.tala.R

/**
 * The sent transfer's screen's view model (in no file of the first commit; written from [SuccessBankTransferActivity],
 * which binds it): what was sent, to whom and where, the server's reference and the day it was processed, and its
 * status: sent when the server gave a reference, still processing when its answer was not known yet. Going back home,
 * or back, closes the screen.
 */
abstract class SuccessBankTransferViewModel : ViewModel() {
    abstract val uiState: LiveData<SuccessBankTransferUiModel>
    abstract val navigateBackEvent: LiveData<Unit>

    abstract fun initialize(bankTransferInfo: BankTransferInfo, generatedBankReference: String?, transactionDate: String?)
    abstract fun onGoBackHomeClicked()
    abstract fun onNavigateBack()

    data class SuccessBankTransferUiModel(
        val title: String,
        val bankName: String?,
        val amount: String,
        val status: String,
        val date: String?,
        val note: String?,
        val accountName: String?,
        val extra: String?,
    )
}

class SuccessBankTransferViewModelImpl(private val strings: (Int) -> String) : SuccessBankTransferViewModel() {
    override val uiState = MutableLiveData<SuccessBankTransferUiModel>()
    override val navigateBackEvent = SingleLiveEvent<Unit>()

    override fun initialize(bankTransferInfo: BankTransferInfo, generatedBankReference: String?, transactionDate: String?) {
        uiState.value = SuccessBankTransferUiModel(
            title = strings(R.string.bank_transfer_success_title),
            bankName = bankTransferInfo.receivingBank?.name,
            amount = formatMoney(bankTransferInfo.transferAmount),
            status = strings(if (generatedBankReference != null) R.string.bank_transfer_status_sent else R.string.bank_transfer_status_processing),
            date = transactionDate,
            note = bankTransferInfo.details.reason,
            accountName = bankTransferInfo.details.recipientName,
            extra = generatedBankReference,
        )
    }

    override fun onGoBackHomeClicked() {
        navigateBackEvent.value = Unit
    }

    override fun onNavigateBack() {
        navigateBackEvent.value = Unit
    }
}
