/*
 * Carries an already built CardView as a home card; equality compares that view instance.
 */
package co.fentetia.atlas.home.cardslist.presentation.model

import androidx.cardview.widget.CardView

data class WalletCardModel(
    val cardView: CardView
) : HomeCardModel
