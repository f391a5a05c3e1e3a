/*
 * Holds an optional card list, null by default when omitted.
 */
package co.fentetia.atlas.information.cards.domain

data class InformationCards(val informationCardList: List<InformationCard>? = null)
