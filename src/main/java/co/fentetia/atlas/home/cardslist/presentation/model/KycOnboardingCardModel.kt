package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.kyconboarding.domain.model.KycStatus

/**
 * Model representing the data for the KYC onboarding card on the home screen.
 *
 * @property data the KYC status data required for the card's display.
 */
internal data class KycOnboardingCardModel(val data: KycStatus) : HomeCardModel
