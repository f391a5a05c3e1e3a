/*
 * Sealed root of every home card; direct subtypes must share this module and package.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

sealed interface HomeCardModel
