package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.ptp.domain.models.PtpStatus

/**
 * Declares no members, so it works only as a type for binding and injection.
 */
interface LpsNeedHelpWithPaymentHandler {
    fun handleNeedHelpForDrawnAccount(
    source: String?,
    buttonText: String,
    accountStatus: AccountStatus.Drawn,
    ptpStatus: PtpStatus,
  )
}