/*
 * Data-less home card; as a data object, its toString prints the name.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

data object BrazeBannerCardsModel : HomeCardModel
