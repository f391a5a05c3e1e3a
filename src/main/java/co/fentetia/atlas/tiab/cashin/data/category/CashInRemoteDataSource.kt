package co.fentetia.atlas.tiab.cashin.data.category

/**
 * Declares no members; CashInRepoImpl receives an implementation through injection.
 */
interface CashInRemoteDataSource
