/*
 * Reports how the user leaves the repayment instructions screen. The constructor declares one
 * event with an Exit property and two free properties, and trackExit fills those properties before
 * logging the exit.
 */
package co.fentetia.legacy.cashin.instruction.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import co.fentetia.common.payments.presentation.analytics.RepaymentExits
import javax.inject.Inject

class PaymentInstructionsAnalytics @Inject constructor(
    private val analyticsExitValueMapper: PaymentChannelTypeToExitValueMapper
) : AmplitudeAnalytics({
    /**
     * Exit accepts the back exit plus six repayment outcomes.
     */
    event("Repayment: Instructions") {
        property(
            "Exit",
            mutableListOf(
                AmplitudeExit.BACK,
                RepaymentExits.paymentCompleted(),
                RepaymentExits.paymentCancelled(),
                RepaymentExits.paymentFailed(),
                RepaymentExits.paymentDeferred(),
                RepaymentExits.paymentPending(),
                RepaymentExits.paymentAbandoned()
            )
        )
        property("Channel")
        property("Reference Number")
    }
}) {
    // Both properties are set before logExit, so each logged exit carries the channel and
    // reference number passed to this call.
    fun trackExit(exit: AmplitudeExit, type: PaymentChannelType, referenceNumber: String) {
        // The channel type goes through the injected mapper instead of being logged as the enum
        // itself.
        setExitProperty("Channel", analyticsExitValueMapper.mapToExitValue(type))
        setExitProperty("Reference Number", referenceNumber)
        super.logExit(exit)
    }
}
