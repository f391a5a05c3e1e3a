/*
 * Models the cash-out channel list screen as empty, loading, or loaded with its texts, channel
 * options, flags and optional account-input and confirm-details models.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import co.fentetia.atlas.tiab.cashout.presentation.channel.CashOutChannelOptionsUiModel
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel
import co.fentetia.m3.theme.models.DisplayText

sealed interface CashOutChannelListUiState {
    data object None : CashOutChannelListUiState

    data object Loading : CashOutChannelListUiState

    /**
     * Both nested models are nullable, so a loaded screen can carry its channel options without an
     * account-input or confirm-details part.
     */
    data class Loaded(
        val toolbarText: DisplayText,
        val title: DisplayText,
        val cashOutChannelOptionsUiModel: CashOutChannelOptionsUiModel,
        val inputAccountUiModel: InputAccountUiModel?,
        val confirmDetailsUiState: ConfirmDetailsUiModel?,
        val showProgressBar: Boolean,
        val isSubtitleVisible: Boolean,
    ) : CashOutChannelListUiState
}
