/*
 * Declares no members; CashOutFeatureFlagRemoteDataSourceImpl is its only shown implementation.
 */
package co.fentetia.atlas.cashout.options.data.datasource

interface CashOutFeatureFlagRemoteDataSource
