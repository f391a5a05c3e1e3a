/*
 * Member-less type that the M-Pesa Xpress instructions analytics binds as.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation.analytics

interface PaymentInstructionsMpesaXpressAnalytics
