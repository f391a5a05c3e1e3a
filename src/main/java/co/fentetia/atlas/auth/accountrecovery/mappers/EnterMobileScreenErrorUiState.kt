/*
 * Holds the error text under each phone field; null means that field has no error.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.m3.theme.models.DisplayText

data class EnterMobileScreenErrorUiState (
    val enterUnderFirstField: DisplayText?,
    val enterUnderSecondField: DisplayText?
)
