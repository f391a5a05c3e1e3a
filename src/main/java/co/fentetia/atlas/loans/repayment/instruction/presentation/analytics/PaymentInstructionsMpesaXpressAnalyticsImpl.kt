/*
 * Declares the Amplitude "Repayment: Instructions" event for the M-Pesa Xpress flow, one instance
 * per activity scope, bound through Anvil to a member-less interface.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ActivityScope
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PaymentInstructionsMpesaXpressAnalytics::class
)
class PaymentInstructionsMpesaXpressAnalyticsImpl @Inject constructor(
    val paymentChannelTypeToExitValueMapper: PaymentChannelTypeToExitValueMapper
) : AmplitudeAnalytics({
    addEvent("Repayment: Instructions") {
        // Exit here accepts only BACK, CLOSE and PAYBILL, a different list from the general
        // instructions analytics under the same event name.
        addProperty(
            "Exit",
            values = listOf(
                AmplitudeExit.BACK,
                AmplitudeExit.CLOSE,
                AmplitudeExit.PAYBILL,
            )
        )
        addProperty("Channel")
    }
}), PaymentInstructionsMpesaXpressAnalytics
