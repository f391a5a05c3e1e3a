package co.fentetia.atlas.loans.core.loanflow

/**
 * Declares no members, so implementing it requires no methods.
 */
interface LoanFlowInteractor
