/*
 * Defines the view model contract the activity drives. setPaymentData stores the incoming payment,
 * checkStkAvailability and postStkOverlay emit PaymentEvent values through events, and the
 * navigation methods act on the stored data.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

abstract class PaymentModuleActivityViewModel : BaseRxViewModel() {

    abstract val events: LiveData<PaymentEvent>
    abstract val paymentDetailsEvent: SingleLiveEvent<PaymentDetails?>
    /**
     * Set to true by markStkLaunched; the activity reads its value in onRestart.
     */
    abstract val stkStatusEvent: SingleLiveEvent<Boolean?>

    /**
     * StkOverlayDataEvent carries the toolkit launch intent and the amount shown by the overlay;
     * the other events only select a path.
     */
    sealed class PaymentEvent {
        object StartStkPreMarshmallowEvent : PaymentEvent()
        object StartStkPostMarshmallowEvent : PaymentEvent()
        object LaunchPaymentEvent : PaymentEvent()
        data class StkOverlayDataEvent(val intent: Intent?, val amount: Money?) : PaymentEvent()
    }

    abstract fun checkStkAvailability(context: Context)
    abstract fun postStkOverlay(intent: Intent)
    abstract fun navigateToPaymentInstructions()
    abstract fun contactSupport()
    abstract fun navigateHome()
    abstract fun setPaymentData(
        amount: Money?,
        channelType: PaymentChannelType?,
        channelDetails: PaymentDetails?
    )

    abstract fun markStkLaunched()

    /**
     * Returns the suffixes entry at the target SIM's slot index, or null when no SIM or slot
     * applies.
     */
    abstract fun resolveSuffix(suffixes: Array<String>): String?
}
