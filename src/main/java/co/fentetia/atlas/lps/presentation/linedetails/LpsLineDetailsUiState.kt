/*
 * Describes the three states of the line details screen. Loading carries only the flag; content
 * holds the main model, saving and borrowing details, and fee text; empty holds its own model.
 * Every state carries isLoading, so a content or empty screen can also report loading.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsBorrowingDetailsModel
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmptyStateUiModel
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsSavingDetailsModel

sealed interface LpsLineDetailsUiState {
    val isLoading: Boolean

    data class Loading(
        override val isLoading: Boolean,
    ) : LpsLineDetailsUiState

    data class Content(
        val uiModel: LpsLineDetailsUiModel,
        val borrowingHistoryFailed: Boolean,
        val showSavingDetailsSection: Boolean,
        val savingDetailsModel: LpsLineDetailsSavingDetailsModel,
        val interestsAndFeeInformation: String,
        val borrowingDetails: LpsLineDetailsBorrowingDetailsModel,
        override val isLoading: Boolean,
    ) : LpsLineDetailsUiState

    data class Empty(
        val emptyStateUiModel: LpsLineDetailsEmptyStateUiModel,
        override val isLoading: Boolean,
    ) : LpsLineDetailsUiState
}
