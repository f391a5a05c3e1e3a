package co.fentetia.atlas.sdui.domain.usecase

/**
 * Declares no members; GetGenericScreenDataUseCaseImpl is bound to it in ActivityScope.
 */
interface GetGenericScreenDataUseCase
