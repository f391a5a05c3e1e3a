/*
 * A single shared instance stands for the focus mode card among home card models.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

object InFocusModeCardModel : HomeCardModel
