package co.fentetia.atlas.loans.core.mapper

/**
 * Maps full loan data into loan status.
 */
internal interface LoanToLoanStatusMapper
