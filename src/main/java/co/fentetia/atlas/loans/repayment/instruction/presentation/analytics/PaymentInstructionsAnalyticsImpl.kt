/*
 * Records Amplitude exits for the repayment instructions screen, one instance per activity scope,
 * bound through Anvil as PaymentInstructionsAnalytics. The constructor block declares a single
 * event with a fixed list of Exit values and a free-form Channel property; trackExit fills Channel
 * first and then records the exit.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import co.fentetia.atlas.constant.Amplitude as AtlasAmplitude
import co.fentetia.common.payments.presentation.analytics.Amplitude as PaymentsAmplitude

@ActivityScope
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PaymentInstructionsAnalytics::class
)
class PaymentInstructionsAnalyticsImpl @Inject constructor(
    private val exitValueMapper: PaymentChannelTypeToExitValueMapper
) : AmplitudeAnalytics({
    addEvent("Repayment: Instructions") {
        // Exit accepts only these eight values, whereas Channel below is declared without a list.
        addProperty(
            "Exit",
            values = listOf(
                AmplitudeExit.BACK,
                AtlasAmplitude.ExitValue.CONTACT_US,
                AtlasAmplitude.ExitValue.MESSAGE_US,
                PaymentsAmplitude.ExitValue.EDIT_PAYMENT,
                PaymentsAmplitude.ExitValue.EDIT_CHANNEL,
                PaymentsAmplitude.ExitValue.PROCEED,
                PaymentsAmplitude.ExitValue.OPEN_PAY_MAS_INFO,
                PaymentsAmplitude.ExitValue.OPEN_PAY_STATUS
            )
        )
        addProperty("Channel")
    }
}), PaymentInstructionsAnalytics {

    override fun trackExit(
        exit: AmplitudeExit,
        channelType: PaymentChannelType
    ) {
        // Channel must be set before the exit is tracked so the recorded event carries it.
        setCurrentEventProperty(exitValueMapper.mapToExitValue(channelType), "Channel")
        // This resolves to the inherited one-argument trackExit, not to this override.
        trackExit(exit)
    }
}
