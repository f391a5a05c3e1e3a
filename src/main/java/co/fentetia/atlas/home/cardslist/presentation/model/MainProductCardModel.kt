/*
 * Sealed subset of home cards read by the HomeCardModelKt extensions.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

sealed interface MainProductCardModel : HomeCardModel
