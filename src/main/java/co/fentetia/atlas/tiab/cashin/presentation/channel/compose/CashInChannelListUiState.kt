package co.fentetia.atlas.tiab.cashin.presentation.channel.compose

import co.fentetia.m3.theme.models.DisplayText

/**
 * Only Loaded carries screen content; None and Loading hold no data.
 */
sealed interface CashInChannelListUiState {
    data object None : CashInChannelListUiState
    data object Loading : CashInChannelListUiState
    data class Loaded(
        val title: DisplayText,
        val header: DisplayText,
        val allUnavailableText: DisplayText?,
        val channelUiModelList: List<CashInChoiceUiModel.Channel>,
        val showProgressBar: Boolean,
    ) : CashInChannelListUiState
}
