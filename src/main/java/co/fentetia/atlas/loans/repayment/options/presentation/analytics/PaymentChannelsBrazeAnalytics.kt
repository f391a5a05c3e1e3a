/*
 * Declares the analytics interface to which the Braze implementation is bound.
 */
package co.fentetia.atlas.loans.repayment.options.presentation.analytics

interface PaymentChannelsBrazeAnalytics
