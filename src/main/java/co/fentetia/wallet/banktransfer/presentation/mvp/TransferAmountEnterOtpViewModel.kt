/*
 * Defines the abstract contract for a bank-transfer view model that handles amount entry and OTP
 * submission. Views read its LiveData streams for errors, progress, one-shot events, the UI model
 * and an amount, and call its commands to submit an OTP, set the button state or submit a
 * transfer. Concrete subclasses supply both the streams and the behavior, and the nested types
 * define the values they carry.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BackNavigationEventHolder
import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.TrackableViewModel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.presentation.mvp.BackNavigationListener
import co.fentetia.wallet.R
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails

abstract class TransferAmountEnterOtpViewModel : BaseViewModel(), TrackableViewModel, BackNavigationListener, BackNavigationEventHolder, ErrorSource {

    abstract val error: LiveData<TransferError>
    abstract val inProgress: LiveData<Boolean>
    /**
     * Carries only a signal with no payload, so observers learn that something happened but not
     * what.
     */
    abstract val events: LiveData<Unit>
    abstract val uiModel: LiveData<TransferFundsUiModel>
    abstract val amount: LiveData<Long>

    /**
     * The OTP is nullable, so implementations must handle a missing value.
     */
    abstract fun submitOtp(otp: String?)
    abstract fun setButtonState(buttonState: ButtonState)
    abstract fun setButtonStateAndText(buttonState: ButtonState, text: String?)
    /**
     * Only the account number and name are required; implementations must handle null for every
     * other argument.
     */
    abstract fun submitTransfer(
        accountNumber: String,
        accountName: String,
        amount: Money?,
        transactionFee: Money?,
        bank: Bank?,
        transferFundDetails: BankTransferDetails?,
        paymentChannelType: PaymentChannelType?
    )

    /**
     * A plain interface rather than a sealed one, so a `when` over it needs an else branch.
     */
    interface TransferError {
        object UnknownError : TransferError
        object NetworkError : TransferError
        data class CustomError(val message: String): TransferError
    }

    enum class ButtonState {
        SUCCESS, IN_PROGRESS, FAILED, RESET
    }

    data class TransferFundsUiModel(
        val layoutSuccessInProgressVisibility: Boolean,
        val progressIndicatorVisibility: Boolean,
        val successImageVisibility: Boolean,
        val layoutEnterAmountVisibility: Boolean,
        val submitButtonVisibility: Boolean,
        val transactButtonVisibility: Boolean,
        val closeImageButtonVisibility: Boolean,
        val appbarVisibility: Boolean,
        @StringRes val transactButtonTextId: Int,
        @StringRes val submitButtonTextId: Int,
        @StringRes val progressTitleTextId: Int,
        @StringRes val progressSubTitleTextId: Int,
        @DrawableRes val imageResId: Int = R.drawable.ic_transfer_funds,
        val buttonState: ButtonState
    )

    /**
     * Sealed with four object cases, so a `when` over it can be exhaustive without an else branch.
     */
    sealed class TransferState {
        object Loading : TransferState()
        object Idle : TransferState()
        object Success2 : TransferState()
        object Failure2 : TransferState()
    }
}
