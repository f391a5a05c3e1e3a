package co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

public interface LoanTermsChangeAmountAnalytics

/**
 * Exit values recorded when the amount edit is submitted or cancelled.
 */
internal val submitExit: AmplitudeExit = AmplitudeExit("Submit")

internal val cancelExit: AmplitudeExit = AmplitudeExit("Cancel")
