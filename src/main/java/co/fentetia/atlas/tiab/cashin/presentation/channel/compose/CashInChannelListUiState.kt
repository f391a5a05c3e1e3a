/*
 * Models the cash-in channel list screen as one of three states: nothing yet, loading, or loaded
 * with display texts, channel models and a progress bar flag.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel.compose

import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.m3.theme.models.DisplayText

sealed interface CashInChannelListUiState {
    data object None : CashInChannelListUiState
    data object Loading : CashInChannelListUiState
    data class Loaded(
        val title: DisplayText,
        val header: DisplayText,
        val allUnavailableText: DisplayText?,
        val channelUiModelList: List<ChannelUiModel>,
        val showProgressBar: Boolean,
    ) : CashInChannelListUiState
}
