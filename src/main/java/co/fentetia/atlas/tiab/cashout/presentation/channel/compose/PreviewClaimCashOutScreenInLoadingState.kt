/*
 * Previews the Loading state: an empty toolbar title above a centred loader, using the default
 * actions.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import androidx.compose.runtime.Composable

@Composable
internal fun PreviewClaimCashOutScreenInLoadingState() {
    CashOutChannelListScreen(
        uiState = CashOutChannelListUiState.Loading,
        uiActions = ChannelListUiAction.defaultUiActions,
    )
}
