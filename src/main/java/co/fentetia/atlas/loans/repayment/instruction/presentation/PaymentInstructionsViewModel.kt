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

import kotlinx.coroutines.flow.Flow

/**
 * Base type the payment instructions screen depends on, so the screen does not bind to any one
 * implementation.
 */
abstract class PaymentInstructionsViewModel : BaseActivityRxViewModel() {

    sealed class PaymentBarCodeEvent {
        object BarCodeNotAvailable : PaymentBarCodeEvent()
        /**
         * A barcode id can be present while its image is null, so the screen must handle a missing
         * bitmap.
         */
        data class BarCodeAvailable(
            val barCodeId: String,
            val barCodeImage: Bitmap?,
        ) : PaymentBarCodeEvent()
    }

    /**
     * Data objects give each event value equality and a readable toString.
     */
    sealed interface Event {
        data object OnEarlyPaymentLinkClicked : Event
        data object OnDoneClicked : Event
    }

    abstract fun observeBarCodeEvents(): Flow<PaymentBarCodeEvent>

    abstract fun observeAmountState(): LiveData<Money>

    abstract fun observeAmountEvents(): Flow<Money>

    abstract fun observeLpsPaymentDetails(): Flow<LpsPaymentDetailsUiModel>

    abstract fun observeNavigation(): LiveData<Event>

    abstract fun observeBarCodeState(): LiveData<PaymentBarCodeEvent>

    abstract fun observeLoading(): LiveData<Boolean>

    abstract fun showBarCode(
        barcodeData: BarcodeData,
    )

    /**
     * Unlike initialize, the amount and details may be null here.
     */
    abstract fun selectPaymentDetails(
        selectedAmount: Money?,
        paymentChannelType: PaymentChannelType,
        paymentDetails: PaymentDetails?,
    )

    data class BaseInstructions(
        val paymentChannelType: PaymentChannelType,
        val paymentDetails: PaymentDetails?,
        val allowAmountEditing: Boolean,
        val allowChannelEditing: Boolean,
    )

    abstract fun loadBarCode(barCodeId: String)

    abstract fun reloadRepaymentSchedule()

    abstract fun onHelpClicked()

    abstract fun onBackPressed()

    abstract fun handleEvent(event: Event)

    abstract fun selectChannel(channelId: String)

    /**
     * The amount is required, but the channel and details may be null.
     */
    abstract fun initialize(
        selectedAmount: Money,
        paymentChannel: PaymentChannel?,
        paymentDetails: PaymentDetails?,
        allowAmountEditing: Boolean,
        allowChannelEditing: Boolean,
        payableEntity: PayableEntity
    )

    data class PaymentDetailsWithType(
        val paymentChannelType: PaymentChannelType,
        val paymentDetails: PaymentDetails?,
        val selectedAmount: Money?,
    )
}
