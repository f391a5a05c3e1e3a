/*
 * Composable that takes the loaded state, the actions and a list of payment infos, and lays its
 * content out in a Column using the caller's modifier.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PaymentInfoList(
    uiState: PaymentInstructionsUiState.Loaded,
    uiActions: PaymentInstructionsUiAction,
    paymentInfos: ImmutableList,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
    }
}
