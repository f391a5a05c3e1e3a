package co.fentetia.atlas.topup.ui.card.factory

import android.content.Context
import androidx.cardview.widget.CardView
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState

/**
 * Builds the home's mobile top-up card for its state.
 */
interface TopUpCardFactory {
    fun createCardView(context: Context, topUpCardUiState: TopUpCardUiState): CardView
}
