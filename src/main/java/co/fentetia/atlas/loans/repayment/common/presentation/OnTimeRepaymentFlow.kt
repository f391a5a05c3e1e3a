package co.fentetia.atlas.loans.repayment.common.presentation

/**
 * Classes that manage OnTime repayment flow should implement this interface.
 */
interface OnTimeRepaymentFlow : RepaymentFlow
