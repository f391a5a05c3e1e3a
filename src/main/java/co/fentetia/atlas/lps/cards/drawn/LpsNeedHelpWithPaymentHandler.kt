/*
 * Declares two entry points into the recoveries options: one driven by payable data and product
 * availability, the other by a drawn account's status and its PtpStatus.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.ptp.domain.models.PtpStatus

/**
 * Opens the recoveries options for an account whose payment the user needs help with.
 */
interface LpsNeedHelpWithPaymentHandler {
    /**
     * Returns nothing, so the outcome shows only as side effects; source may be null.
     */
    fun handleNeedHelp(
    source: String?,
    buttonText: String,
    lpsCardAnalyticsState: LpsCardAnalyticsState,
    payableData: PayableData,
    availability: RecoveriesProductAvailability,
  )

    fun handleNeedHelpForDrawnAccount(
    source: String?,
    buttonText: String,
    accountStatus: AccountStatus.Drawn,
    ptpStatus: PtpStatus,
  )
}
