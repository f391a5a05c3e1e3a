/*
 * Declares no members; its shown implementation wraps SharedPreferences.
 */
package co.fentetia.atlas.cashout.options.data.datasource

interface CashOutFeatureFlagLocalDataSource
