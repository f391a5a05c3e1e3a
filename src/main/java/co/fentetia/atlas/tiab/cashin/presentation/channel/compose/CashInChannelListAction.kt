/*
 * Holds the navigation and channel click callbacks for the cash-in channel list.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel.compose

import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel

data class CashInChannelListAction(
    val onNavigationClick: () -> Unit,
    val onChannelClick: (ChannelUiModel) -> Unit,
) {
    companion object {
        /**
         * Default with no-op callbacks, so clicks do nothing when no real handlers are supplied.
         */
        val defaultUiActions = CashInChannelListAction(
            onNavigationClick = {},
            onChannelClick = {},
        )
    }
}
