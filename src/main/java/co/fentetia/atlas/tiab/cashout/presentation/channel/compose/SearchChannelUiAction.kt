/*
 * Groups the callbacks for the channel search screen: back navigation, picking a channel and
 * search-text edits, plus nested action holders for account input and detail confirmation. The
 * companion offers an instance where nothing reacts to input.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiActions
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiActions

internal data class SearchChannelUiAction(
    val onNavigationClick: (() -> Unit),
    val onChannelClick: (ChannelUiModel) -> Unit,
    val onSearchTextChanged: (String) -> Unit,
    val inputAccountUiActions: InputAccountUiActions,
    val confirmDetailsUiActions: ConfirmDetailsUiActions,
) {
    companion object {
        /**
         * Each of the three lambdas ignores its argument and returns Unit, and the nested holders
         * reuse their own defaultUiActions, so invoking any action here has no effect.
         */
        val defaultUiActions = SearchChannelUiAction(
            onNavigationClick = { },
            onChannelClick = { },
            onSearchTextChanged = { },
            inputAccountUiActions = InputAccountUiActions.defaultUiActions,
            confirmDetailsUiActions = ConfirmDetailsUiActions.defaultUiActions,
        )
    }
}
