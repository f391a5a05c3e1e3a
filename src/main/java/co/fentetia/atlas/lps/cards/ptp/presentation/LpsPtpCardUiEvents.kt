/*
 * Events the PTP card sends to its view model: either a wrapped shared PtpCardUiEvents event or a
 * start event carrying the card's current statuses.
 */
package co.fentetia.atlas.lps.cards.ptp.presentation

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.domain.models.DueStatus
import co.fentetia.ptp.cards.presentation.PtpCardUiEvents
import co.fentetia.ptp.domain.models.PtpStatus

sealed interface LpsPtpCardUiEvents {
  sealed interface Event {
    data class OnPtpCardContentEvent(val event: PtpCardUiEvents.Event) : Event
    /**
     * Needs the narrowed ActivePtp and Drawn subtypes, so callers must match those statuses before
     * they can send it.
     */
    data class OnStart(
      val ptpStatus: PtpStatus.ActivePtp,
      val dueStatus: DueStatus,
      val accountStatus: AccountStatus.Drawn,
    ) : Event
  }
}
