package co.fentetia.atlas.sdui.domain.usecase

/**
 * Declares no members; IsSDUIScreenEnabledUseCaseImpl is bound to it in ActivityScope.
 */
interface IsSDUIScreenEnabledUseCase
