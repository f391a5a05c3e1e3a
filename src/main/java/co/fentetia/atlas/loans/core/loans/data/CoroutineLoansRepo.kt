package co.fentetia.atlas.loans.core.loans.data

/**
 * Declares no members; CoroutineLoansRepoImpl is bound to it in ActivityScope.
 */
interface CoroutineLoansRepo
