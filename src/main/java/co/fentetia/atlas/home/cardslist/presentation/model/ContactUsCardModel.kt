/*
 * Data-less singleton card; a plain object, so it keeps default toString.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

object ContactUsCardModel : HomeCardModel
