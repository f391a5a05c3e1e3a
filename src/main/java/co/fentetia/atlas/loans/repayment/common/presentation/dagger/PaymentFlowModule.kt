/*
 * Declares an empty interface with no members to implement.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger

interface PaymentFlowModule
