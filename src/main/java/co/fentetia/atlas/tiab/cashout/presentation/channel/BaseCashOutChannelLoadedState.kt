/*
 * UI state of a loaded cash-out channel screen.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import co.fentetia.atlas.tiab.cashout.domain.confirmdetails.ConfirmDetailsData

/** A field's name as the backend's validation names it. */
typealias BackendFieldId = String

/**
 * Every field has a default, so the no-argument constructor gives a state with no errors, no
 * confirmation and nothing in progress. Both the fieldErrors map and its per-field messages may be
 * null.
 */
data class BaseCashOutChannelLoadedState(
    val errorMessage: String? = null,
    val fieldErrors: Map<BackendFieldId, String?>? = null,
    val isShowConfirmDetails: Boolean = false,
    val confirmDetailsData: ConfirmDetailsData? = null,
    val isValidationInProgress: Boolean = false,
    val isInitiateDisbursementInProgress: Boolean = false,
    val showProgressBar: Boolean = false,
    val showSuggestionsForText: Boolean = false,
    val precheckNoticeText: String? = null,
)
