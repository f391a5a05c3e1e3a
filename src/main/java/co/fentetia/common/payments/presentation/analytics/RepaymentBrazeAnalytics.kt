package co.fentetia.common.payments.presentation.analytics

/**
 * An interface outlining the Braze Analytics tracking for Repayment Flow.
 */
interface RepaymentBrazeAnalytics
