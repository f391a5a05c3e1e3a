package co.fentetia.atlas.loans.repayment.instruction.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType

/**
 * The type the activity-scoped instructions analytics is bound as.
 */
interface PaymentInstructionsAnalytics {
    fun trackExit(exit: AmplitudeExit, channelType: PaymentChannelType)
}
