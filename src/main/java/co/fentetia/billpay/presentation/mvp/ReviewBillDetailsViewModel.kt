package co.fentetia.billpay.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.billpay.domain.model.PaymentInfo
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.otp.domain.model.ChannelCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The contract of a payment's review (the first commit lacks it; ReviewBillDetailsViewModelImpl
 * extends it): the rows to confirm, paying, the OTP's result, errors as [ViewEvent]s, loading and
 * leaving.
 */
abstract class ReviewBillDetailsViewModel : BaseActivityRxViewModel(), PresenterContract {
    abstract val navigationEvents: LiveData<Unit>
    abstract val loadingState: LiveData<Boolean>
    abstract val confirmationFieldItems: StateFlow<List<ConfirmationFieldItem>?>
    abstract val viewEvents: Flow<ViewEvent>
    abstract val billerDescription: StateFlow<String?>

    abstract fun onPaymentInfoLoaded(paymentInfo: PaymentInfo?, accountId: String?, money: Money?, canEdit: Boolean)
    abstract fun onSubmitClicked()
    abstract fun onCancel()
    abstract fun onOtpResult(result: Int, multifactorAuthId: String?, channelCode: ChannelCode?)
    abstract fun onOtpVerified()
}

/** What the review screen shows when a payment fails. */
sealed interface ViewEvent {
    /** The server's messages. */
    data class ErrorMessages(val messages: List<String>) : ViewEvent

    /** The server's messages about a payment that needs the user's confirmation. */
    data class ErrorMessagesUnprocessed(val messages: List<String>) : ViewEvent

    /** The generic error. */
    object Generic : ViewEvent

    /** Nothing to show. */
    object NoOp : ViewEvent
}
