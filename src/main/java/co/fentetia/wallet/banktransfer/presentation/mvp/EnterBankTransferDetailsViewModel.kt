/*
 * Abstract contract for the bank transfer details screen: a ViewModel that also fulfils
 * PresenterContract and ErrorSource. It exposes screen state as read-only LiveData streams and
 * takes user edits through per-field change callbacks. Each field callback receives a nullable
 * String, so implementations must handle missing text. submitTransfer takes the balance, amount,
 * bank and details together.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.wallet.banktransfer.domain.model.AccountNumberFormat
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails

abstract class EnterBankTransferDetailsViewModel : ViewModel(), PresenterContract,
    ErrorSource {

    abstract fun getInflateStubEvent(): LiveData<Unit>
    abstract fun getAmountHint(): LiveData<Boolean>
    abstract fun getAccountNumberFormat(): LiveData<AccountNumberFormat>
    abstract fun getHintText(): LiveData<String>
    abstract fun getCanContinue(): LiveData<Boolean>
    abstract fun getNextActionEnabled(): LiveData<Boolean>
    abstract fun getDetailsValid(): LiveData<Boolean>
    abstract fun getBalanceLabel(): LiveData<String>
    abstract fun getInvalidEntries(): LiveData<List<InvalidEntry>>
    abstract fun getTransferDetails(): LiveData<BankTransferDetails>
    abstract fun onFieldFocusChanged(position: Int)
    abstract fun onAmountChanged(amount: String?)
    abstract fun onAccountNumberChanged(accountNumber: String?)
    abstract fun onRecipientNameChanged(recipientName: String?)
    abstract fun onReasonChanged(reason: String?)
    abstract fun onReferenceChanged(reference: String?)
    abstract fun submitTransfer(
        balance: Money,
        amount: Money,
        bank: Bank,
        transfer: BankTransferDetails
    )

    abstract fun onContinue()

    /**
     * Values reported by getInvalidEntries; the recipient name has separate cases for bad format
     * and bad length, so a view can show a specific message for each.
     */
    enum class InvalidEntry {
        ACCOUNT_NUMBER,
        RECIPIENT_NAME_FORMAT,
        RECIPIENT_NAME_LENGTH,
        REASON,
        REFERENCE_NUMBER,
        ACCOUNT_LOCATION
    }
}
