/*
 * Builds the bottom sheet's main column, with children aligned to the start edge. A top bar comes
 * first, titled from the cash_out_confirm_detail_title string resource, and its close action runs
 * the cancel action. The details section, driven by the same actions and model, follows it.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lk.StringResourceHelper

internal class ConfirmDetailsBottomSheetColumnContent(
    private val uiActions: ConfirmDetailsUiActions,
    private val uiModel: ConfirmDetailsUiModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = i_2.v(w2_2.e(Modifier, 1.0f), i_2.u(), true),
            horizontalAlignment = Alignment.Start,
        ) {
            // Top bar
            topBar(
                title = StringResourceHelper.getString(mx.com.tala.R.string.cash_out_confirm_detail_title),
                onCloseAction = uiActions.cancelAction,
            )
            // Placed after the top bar so the details appear beneath it in the column.
            loadDetailsSection(uiActions = uiActions, uiModel = uiModel)
        }
    }
}
