package co.fentetia.atlas.sdui.domain.usecase

/**
 * Declares no members; HandleAnalyticsActionUseCaseImpl is bound to it in ActivityScope.
 */
interface HandleAnalyticsActionUseCase
