/*
 * Bundles the callbacks the channel list screen fires into one value, together with the nested
 * action sets for account input and confirm details, so one object can be handed down the UI.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions

/**
 * Only onNavigationClick has a default; every other callback must be given when building an
 * instance.
 */
data class ChannelListUiAction(
    val onNavigationClick: () -> Unit = {},
    val onChannelClick: (ChannelUiModel) -> Unit,
    val onSeeAllChannelsClick: () -> Unit,
    val inputAccountUiActions: InputAccountUiActions,
    val confirmDetailsUiActions: ConfirmDetailsUiActions,
) {
    companion object {
        /**
         * Fills each callback with a no-op and reuses the nested sets' own defaults, giving an
         * instance that needs no handlers.
         */
        val defaultUiActions =
            ChannelListUiAction(
                onNavigationClick = {},
                onChannelClick = {},
                onSeeAllChannelsClick = {},
                inputAccountUiActions = InputAccountUiActions.defaultUiActions,
                confirmDetailsUiActions = ConfirmDetailsUiActions.defaultUiActions,
            )
    }
}
