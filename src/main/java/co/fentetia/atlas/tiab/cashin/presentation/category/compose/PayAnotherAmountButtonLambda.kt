/*
 * Renders a centered text button with the fixed label shown. Each tap calls the action holder's
 * onEnterNewAmountClick.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
internal fun PayAnotherAmountButton(
    uiActions: CashInCategoryListUiAction,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        TalaTextButton(
            text = "Pagar otro monto",
            onClick = { uiActions.onEnterNewAmountClick() },
        )
    }
}
