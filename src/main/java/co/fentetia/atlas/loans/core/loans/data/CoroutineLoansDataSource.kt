/*
 * Marker interface with no members; CoroutineLoansRepoImpl casts it to
 * CoroutineLoansDataSourceImpl before every call.
 */
package co.fentetia.atlas.loans.core.loans.data

interface CoroutineLoansDataSource
