/*
 * Wraps one InformationCard so it can be placed in the home cards list.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import co.fentetia.atlas.information.cards.domain.InformationCard

data class InformationCardModel(val informationCard: InformationCard) : HomeCardModel
