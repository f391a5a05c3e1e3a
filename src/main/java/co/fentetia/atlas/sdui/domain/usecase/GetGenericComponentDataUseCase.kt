package co.fentetia.atlas.sdui.domain.usecase

/**
 * Declares no members; GetGenericComponentDataUseCaseImpl is bound to it in ActivityScope.
 */
interface GetGenericComponentDataUseCase
