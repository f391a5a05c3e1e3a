/*
 * Adds state transitions to the terms UI model. errorState clears the loading and long operation
 * flags and fills in the error texts, choosing the buttons by whether retry is allowed.
 * longOperationState clears loading and any error and supplies the in-progress texts.
 */
@file:JvmName("TopUpTermsViewModelKt")

package co.fentetia.atlas.topup.ui.terms

import co.fentetia.views.util.DisplayText
import mx.com.tala.R

/**
 * Title and subtitle are the same for every TopUpTermsError. With retry enabled, the primary
 * button is "try again" and the secondary is "go home"; without retry, the primary becomes "go
 * home" and the secondary is null.
 */
fun TopUpTermsUiModel.errorState(
    error: TopUpTermsError,
    isRetryEnabled: Boolean
): TopUpTermsUiModel =
    copy(
        isLoading = false,
        isRetryEnabled = isRetryEnabled,
        isRunningLongOperation = false,
        error = error,
        errorTitle = DisplayText.ResourceDisplayText(R.string.top_up_initiate_error_title),
        errorSubtitle = DisplayText.ResourceDisplayText(R.string.top_up_initiate_error_subtitle),
        errorPrimaryButton = if (isRetryEnabled) {
            DisplayText.ResourceDisplayText(R.string.top_up_try_again)
        } else {
            DisplayText.ResourceDisplayText(R.string.top_up_go_home)
        },
        errorSecondaryButton = if (isRetryEnabled) {
            DisplayText.ResourceDisplayText(R.string.top_up_go_home)
        } else {
            null
        }
    )

/**
 * The error texts and isRetryEnabled keep their prior values; only the error field itself is set
 * to null.
 */
fun TopUpTermsUiModel.longOperationState(): TopUpTermsUiModel =
    copy(
        isLoading = false,
        isRunningLongOperation = true,
        error = null,
        longOperationTitle = DisplayText.ResourceDisplayText(R.string.top_up_transaction_in_progress_title),
        longOperationSubtitle = DisplayText.ResourceDisplayText(R.string.top_up_transaction_in_progress_subtitle)
    )
