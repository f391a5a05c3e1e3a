/*
 * Supplies the waiver card factory by creating a new WaiverCardView on every call, using the given
 * context and active waiver state.
 */
package co.fentetia.atlas.waiver.ui.card.factory

import android.content.Context
import androidx.cardview.widget.CardView
import co.fentetia.atlas.waiver.ui.card.WaiverCardView
import co.fentetia.atlas.waiver.ui.card.models.WaiverCardUiState
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the WaiverCardFactory in the activity scope.
 */
@ContributesBinding(ActivityScope::class)
internal class WaiverCardFactoryImpl : WaiverCardFactory {

    override fun create(context: Context, waiverCardUiState: WaiverCardUiState.ActiveWaiver): CardView =
        WaiverCardView(context, waiverCardUiState)

}
