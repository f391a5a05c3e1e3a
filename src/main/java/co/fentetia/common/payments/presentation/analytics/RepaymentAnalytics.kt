package co.fentetia.common.payments.presentation.analytics

/**
 * The repayment analytics of the loan card.
 */
interface RepaymentAnalytics {

    /** Tracks the repayment card as viewed, with its late state and outstanding amount. */
    fun trackHomeCard(isLatePayment: Boolean, outstandingAmount: Double)
}
