/*
 * Injectable Analytics subclass whose configuration registers one event, "Loan Offer: Review
 * Loan".
 */
package co.fentetia.atlas.lps.presentation.withdraw.summary

import co.fentetia.analytics.Analytics
import javax.inject.Inject

class LocMultidrawSummaryAnalytics @Inject constructor() : Analytics({
    event("Loan Offer: Review Loan")
})
