/*
 * Declares the abstract view model contract for the payment instructions screen. The screen reads
 * state from the LiveData and StateFlow getters and reports user actions through the remaining
 * methods. Barcode availability arrives as PaymentBarCodeEvent values, and the LPS details flow
 * may hold null. initialize receives the starting amount, channel and details, the two editing
 * flags and a nullable payable entity.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.graphics.Bitmap

import androidx.lifecycle.LiveData

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.instruction.presentation.model.LpsPaymentDetailsUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.presentation.AdditionalPaymentDetailsUiModel

import kotlinx.coroutines.flow.StateFlow

abstract class PaymentInstructionsViewModel : BaseActivityRxViewModel() {

    /**
     * Result of a barcode lookup: either no barcode, or its id with an image that may be null.
     */
    sealed class PaymentBarCodeEvent {
        object BarCodeNotAvailable : PaymentBarCodeEvent()
        data class BarCodeAvailable(
            val barCodeId: String,
            val barCodeImage: Bitmap?,
        ) : PaymentBarCodeEvent()
    }

    /**
     * Events passed to handleEvent; neither one carries data.
     */
    sealed interface Event {
        data object OnEarlyPaymentLinkClicked : Event
        data object OnDoneClicked : Event
    }

    /** The base instructions: channel, details and which of amount and channel may be edited. */
    abstract fun observeAmountState(): LiveData<BaseInstructions>

    /** The amount, channel and details that the details card renders. */
    abstract fun observeBarCodeState(): LiveData<PaymentDetailsWithType>

    /**
     * A StateFlow always holds a value, so collectors get the current model at once.
     */
    abstract fun observePaymentDetailsExtraState(): StateFlow<AdditionalPaymentDetailsUiModel>

    /**
     * Returns the same model type as observePaymentDetailsExtraState; barcode events come from
     * observeNavigation instead.
     */
    abstract fun observeBarCodeEvents(): StateFlow<AdditionalPaymentDetailsUiModel>

    /**
     * Stays null until details exist; LpsPaymentDetailsComposable draws nothing while it is null.
     */
    abstract fun observeLpsPaymentDetails(): StateFlow<LpsPaymentDetailsUiModel?>

    /** The reference number to copy. */
    abstract fun observeLoading(): LiveData<String>

    abstract fun observeNavigation(): LiveData<PaymentBarCodeEvent>

    abstract fun showBarCode(
        data: BarcodeData?,
    )

    /**
     * Takes the same amount, channel type and details that PaymentDetailsWithType groups.
     */
    abstract fun selectPaymentDetails(
        selectedAmount: Money,
        paymentChannelType: PaymentChannelType,
        paymentDetails: PaymentDetails,
    )

    abstract fun onActionCopy(referenceNumber: String)

    data class BaseInstructions(
        val paymentChannelType: PaymentChannelType,
        val paymentDetails: PaymentDetails,
        val allowAmountEditing: Boolean,
        val allowChannelEditing: Boolean,
    )

    abstract fun onHelpClicked()

    abstract fun editPaymentChannel()

    abstract fun selectPaymentAmount()

    abstract fun handleEvent(event: Event)

    abstract fun onLoadWebPage(page: String)

    abstract fun initialize(
        selectedAmount: Money,
        selectedChannel: PaymentChannel,
        paymentDetails: PaymentDetails,
        allowChannelEditing: Boolean,
        allowAmountEditing: Boolean,
        payableEntity: PayableEntity?,
    )

    /**
     * Pairs the channel type and details with the chosen amount.
     */
    data class PaymentDetailsWithType(
        val paymentChannelType: PaymentChannelType,
        val paymentDetails: PaymentDetails,
        val selectedAmount: Money,
    )
}
