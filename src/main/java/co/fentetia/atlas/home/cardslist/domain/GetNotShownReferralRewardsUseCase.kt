package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members. Reading rewards needs the implementation type.
 */
interface GetNotShownReferralRewardsUseCase
