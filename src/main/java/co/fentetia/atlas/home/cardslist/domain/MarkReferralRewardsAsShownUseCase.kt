package co.fentetia.atlas.home.cardslist.domain

/**
 * Declares no members. The work is done in MarkReferralRewardsAsShownUseCaseImpl.
 */
interface MarkReferralRewardsAsShownUseCase
