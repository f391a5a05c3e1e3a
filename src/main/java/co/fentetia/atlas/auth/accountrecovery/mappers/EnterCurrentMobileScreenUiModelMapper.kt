/*
 * Declares how the enter-current-mobile screen state is built from both typed numbers.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.model.EnterCurrentMobileUiState

interface EnterCurrentMobileScreenUiModelMapper {
    fun createUiState(originalNumber: String, confirmedNumber: String): EnterCurrentMobileUiState
}
