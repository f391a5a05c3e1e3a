package co.fentetia.atlas.tiab.cashout.domain.category

/**
 * execute lives only on CategoryListUseCaseImpl, so callers need that concrete type.
 */
interface CategoryListUseCase {}
