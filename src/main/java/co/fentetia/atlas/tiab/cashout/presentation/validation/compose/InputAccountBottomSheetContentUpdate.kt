/*
 * Stores one InputAccountBottomSheetContent call and repeats it when invoked, so the sheet can be
 * drawn again from the same model, actions and modifier.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import l3.p_2

internal class InputAccountBottomSheetContentUpdate(
    private val uiModel: InputAccountUiModel,
    private val uiActions: InputAccountUiActions,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not used. changedFlags with bit 1 set goes through p_2.z, and
        // defaultFlags is forwarded as stored.
        InputAccountBottomSheetContent(uiModel, uiActions, modifier, composer, p_2.z(changedFlags or 1), defaultFlags)
    }
}
