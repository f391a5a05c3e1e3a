/*
 * A closed set of two repayment flow variants, so a when over them needs no else branch.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

sealed interface RepaymentFlowType {
  object Default : RepaymentFlowType

  object OnTime : RepaymentFlowType
}
