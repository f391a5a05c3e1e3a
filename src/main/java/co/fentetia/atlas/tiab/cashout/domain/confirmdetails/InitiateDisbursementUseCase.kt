package co.fentetia.atlas.tiab.cashout.domain.confirmdetails

/**
 * Declares no members; InitiateDisbursementUseCaseImpl is bound to it in ActivityScope.
 */
interface InitiateDisbursementUseCase
