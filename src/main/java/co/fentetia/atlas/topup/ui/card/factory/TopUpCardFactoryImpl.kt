package co.fentetia.atlas.topup.ui.card.factory

import android.content.Context
import androidx.cardview.widget.CardView
import co.fentetia.atlas.topup.ui.card.TopUpCardUiState
import co.fentetia.atlas.topup.ui.card.TopUpCardView

/**
 * A new [TopUpCardView] on each call.
 */
class TopUpCardFactoryImpl : TopUpCardFactory {
    override fun createCardView(context: Context, topUpCardUiState: TopUpCardUiState): CardView =
        TopUpCardView(context, topUpCardUiState)
}
