package co.fentetia.atlas.loans.core.loans.data

/**
 * A marker interface with no members. Implementations share only this type.
 */
interface LoansDataSource
