package co.fentetia.atlas.tiab.cashin.domain.category

/**
 * Bound in ActivityScope to GetCashInCategoryDataUseCaseImpl, which depends on CashInRepo.
 */
interface GetCashInCategoryDataUseCase {
}
