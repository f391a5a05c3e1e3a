/*
 * Models the channel search screen as one of three states: nothing to show, loading, or loaded.
 * The loaded state carries display texts, the channel list, the current search text and optional
 * account-input and confirmation models. It also carries a progress-bar flag, so progress can be
 * signalled while the loaded content stays in place.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose.ConfirmDetailsUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.validation.compose.InputAccountUiModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText

sealed interface SearchChannelUiState {
    data object None : SearchChannelUiState

    data object Loading : SearchChannelUiState

    /**
     * searchedText holds the query as typed. The nullable confirmDetailsUiState and
     * inputAccountUiModel are null whenever that part of the screen has nothing to show.
     */
    data class Loaded(
        val toolbarText: DisplayText,
        val title: DisplayText,
        val searchHint: DisplayText,
        val channelUiModelList: List<ChannelUiModel>,
        val inputAccountUiModel: InputAccountUiModel? = null,
        val searchedText: String,
        val confirmDetailsUiState: ConfirmDetailsUiModel?,
        val showProgressBar: Boolean,
    ) : SearchChannelUiState {

        /**
         * Shorter way to build Loaded. It takes StringDisplayText for the three texts and sets
         * progress to false and both the confirmation and account-input models to null. The
         * primary constructor gives no default for confirmDetailsUiState or showProgressBar, so
         * callers must otherwise pass both.
         */
        constructor(
            toolbarText: StringDisplayText,
            title: StringDisplayText,
            searchHint: StringDisplayText,
            channelUiModelList: List<ChannelUiModel>,
            searchedText: String,
        ) : this(
            toolbarText = toolbarText,
            title = title,
            searchHint = searchHint,
            channelUiModelList = channelUiModelList,
            searchedText = searchedText,
            showProgressBar = false,
            confirmDetailsUiState = null,
            inputAccountUiModel = null,
        )
    }
}
