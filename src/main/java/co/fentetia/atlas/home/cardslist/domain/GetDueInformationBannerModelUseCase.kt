package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members; GetDueInformationBannerModelUseCaseImpl is bound to it in ActivityScope.
 */
interface GetDueInformationBannerModelUseCase
