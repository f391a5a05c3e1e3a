/*
 * Wraps the confirm-number screen state with a flag, false by default, for disabled configuration.
 */
package co.fentetia.atlas.auth.accountrecovery.model

import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.ConfirmNumberScreenUiState

data class EnterCurrentMobileUiState(
    val screenUiState: ConfirmNumberScreenUiState,
    val configDisabled: Boolean = false,
)
