/*
 * Each get() call builds a new analytics instance whose block registers the agreement-viewed and
 * cover-sheet-viewed events, each with null as the second argument.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements.analytics

import ns.d_2

public object LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory : d_2<LpsBorrowingAgreementsAmplitudeAnalyticsImpl> {
  override fun `get`(): LpsBorrowingAgreementsAmplitudeAnalyticsImpl =
      LpsBorrowingAgreementsAmplitudeAnalyticsImpl {
    addEvent("loan_agreement_viewed", null)
    addEvent("loan_cover_sheet_viewed", null)
  }
}
