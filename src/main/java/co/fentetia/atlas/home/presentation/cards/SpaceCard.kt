/*
 * Builds a card view whose content comes from the card_space layout, which is inflated straight
 * into the card itself.
 */
package co.fentetia.atlas.home.presentation.cards

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class SpaceCard(context: Context) : CardView(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.card_space, this)
        // Compat padding reserves room inside the card's bounds for its shadow.
        useCompatPadding = true
    }
}
