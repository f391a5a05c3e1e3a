/*
 * Defines the view model contract that the activity binds to. The activity watches its Boolean
 * progress state and its event stream, and it calls the commands in return. Every event is a
 * singleton object, so the activity tells events apart with equality checks.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

abstract class PaymentInstructionMpesaXpressViewModel : ViewModel() {

    abstract val progressState: LiveData<Boolean>

    abstract val events: LiveData<Event>

    abstract fun initiatePayment()

    abstract fun confirmPayment()

    abstract fun startPollingPayment()

    abstract fun onRetry()

    abstract fun usePaybill()

    /**
     * The activity calls this from onStart with its intent extras, so it can run again with the
     * same values.
     */
    abstract fun initialize(selectedAmount: Money, selectedPaymentChannel: PaymentChannel, payableEntity: PayableEntity)

    sealed class Event {
        object ShowErrorScreen : Event()
        object ConnectingToMpesaEvent : Event()
        object WaitingForMPesaEvent : Event()
        object PaymentConfirmationEvent : Event()
        object MpesaMessageClosedEvent : Event()
        object InitiatePaymentEvent : Event()
    }
}
