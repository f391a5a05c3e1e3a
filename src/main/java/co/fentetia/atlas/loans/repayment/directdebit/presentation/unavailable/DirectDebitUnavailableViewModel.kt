package co.fentetia.atlas.loans.repayment.directdebit.presentation.unavailable

import androidx.lifecycle.ViewModel
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.views.resourceresolver.StringResourceResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mx.com.tala.R

/** The direct-debit unavailable sheet's view model (in no file; written from its fragment and screen). */
abstract class DirectDebitUnavailableViewModel : ViewModel() {
    /** Null (only the close button) until a channel is set. */
    abstract val uiState: StateFlow<DirectDebitUnavailableUiState?>

    abstract fun setPaymentChannel(channel: PaymentChannel?)

    abstract fun onCloseClick()

    abstract fun onChooseOtherPaymentMethodClick()
}

/**
 * The sheet for the chosen direct-debit channel that the user can't use now: the channel's name and its hours; both
 * buttons close the sheet, back to the payment methods to choose another.
 */
class DirectDebitUnavailableViewModelImpl(
    private val stringResourceResolver: StringResourceResolver,
    private val close: () -> Unit,
) : DirectDebitUnavailableViewModel() {

    override val uiState = MutableStateFlow<DirectDebitUnavailableUiState?>(null)

    override fun setPaymentChannel(channel: PaymentChannel?) {
        uiState.value = channel?.let {
            DirectDebitUnavailableUiState(
                iconRes = R.drawable.add_funds_failed_image,
                title = stringResourceResolver.getString(R.string.dd_unavailable_title),
                description = stringResourceResolver.getFormattedString(R.string.dd_unavailable_description, it.name),
                footnote = stringResourceResolver.getFormattedString(R.string.dd_unavailable_footnote, it.workingHours),
            )
        }
    }

    override fun onCloseClick() = close()

    override fun onChooseOtherPaymentMethodClick() = close()
}
