/*
 * Declares how an amount change is tracked, and the Submit and Cancel exits that the edit-amount
 * event accepts.
 */
package co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.common.core.domain.models.Money

public interface LoanTermsChangeAmountAnalytics {
    fun trackAmountChanged(from: Money, to: Money)
}

internal val submitExit: AmplitudeExit = AmplitudeExit("Submit")

internal val cancelExit: AmplitudeExit = AmplitudeExit("Cancel")
