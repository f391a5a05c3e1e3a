/*
 * Defines the inputs a PTP loan card sends to its view model: a start event with the loan's
 * payment data, active PTP status and aggregated status, and a wrapper for events from the shared
 * PTP card content.
 */
package co.fentetia.atlas.loans.card.ptp.presentation

import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.ptp.cards.presentation.PtpCardUiEvents
import co.fentetia.ptp.domain.models.PtpStatus

sealed interface PtpLoanCardUiEvents {
    sealed interface Event {
        data class OnStart(
            val paymentInfo: PayableEntity.Loan,
            val ptpStatus: PtpStatus.ActivePtp,
            val aggregatedStatusInfo: AggregatedLoanStatusInfo
        ) : Event

        data class OnPtpCardContentEvent(val event: PtpCardUiEvents.Event) : Event
    }
}
