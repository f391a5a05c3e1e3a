package co.fentetia.loan.ui.acceptance.customdate.mapper

/**
 * Declares no members, so implementations have no mapping functions to provide.
 */
interface LoanTermDomainToUiMapper
