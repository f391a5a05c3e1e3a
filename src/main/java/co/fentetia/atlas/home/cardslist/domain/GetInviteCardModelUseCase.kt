package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members; GetInviteCardModelUseCaseImpl is bound to it for ActivityScope.
 */
interface GetInviteCardModelUseCase
