package co.fentetia.atlas.tiab.cashout.data.datasource

/**
 * Declares no members, so it adds nothing beyond its type.
 */
interface CashOutRemoteDataSource
