/*
 * Declares how the enter-new-mobile screen state is built from both typed numbers, reusing
 * EnterCurrentMobileUiState.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.model.EnterCurrentMobileUiState

interface EnterNewMobileScreenUiModelMapper {
    fun createUiState(originalNumber: String, confirmedNumber: String): EnterCurrentMobileUiState
}
