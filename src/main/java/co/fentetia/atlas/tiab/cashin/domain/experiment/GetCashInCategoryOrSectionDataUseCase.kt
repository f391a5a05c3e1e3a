package co.fentetia.atlas.tiab.cashin.domain.experiment

/**
 * Bound to GetCashInCategoryOrSectionDataUseCaseImpl in activity scope; declares no members
 * itself.
 */
interface GetCashInCategoryOrSectionDataUseCase
