/*
 * Declares no members; Anvil binds SimInfoLocalDataSourceImpl to it.
 */
package co.fentetia.atlas.loans.repayment.data.sources

interface SimInfoLocalDataSource
