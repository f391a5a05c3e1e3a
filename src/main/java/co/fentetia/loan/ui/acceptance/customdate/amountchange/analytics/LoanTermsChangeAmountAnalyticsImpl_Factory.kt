/*
 * Hands out a fresh analytics instance, with the default event setup, on every get.
 */
package co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics

import ns.d_2

internal object LoanTermsChangeAmountAnalyticsImpl_Factory : d_2<LoanTermsChangeAmountAnalyticsImpl> {
	override fun `get`(): LoanTermsChangeAmountAnalyticsImpl = LoanTermsChangeAmountAnalyticsImpl()
}
