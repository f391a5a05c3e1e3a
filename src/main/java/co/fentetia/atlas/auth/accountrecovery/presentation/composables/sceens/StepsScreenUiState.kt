/*
 * Holds the texts and the step list that a steps screen renders.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens

import co.fentetia.m3.theme.models.DisplayText

/**
 * errorTitle and errorDescription default to null, so callers may leave both out.
 */
data class StepsScreenUiState(
    val steps: List<String>,
    val title: DisplayText,
    val toolbarTitle: DisplayText,
    val snackBarDescription: DisplayText,
    val description: DisplayText,
    val errorTitle: DisplayText? = null,
    val errorDescription: DisplayText? = null,
    val buttonText: DisplayText
)
