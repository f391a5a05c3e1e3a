/*
 * Builds the card view shown for an active waiver from a context and that waiver's state.
 */
package co.fentetia.atlas.waiver.ui.card.factory

import android.content.Context
import androidx.cardview.widget.CardView
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState

interface WaiverCardFactory {

    fun create(context: Context, activeWaiver: WaiverCardUiState.ActiveWaiver): CardView
}
