package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.m3.theme.models.DisplayText

/**
 * The default casts this to EnterMobileScreenErrorUiStateMapperImpl, so any other implementer must
 * override it.
 */
interface EnterMobileScreenErrorUiStateMapper {
    /** The two fields' errors: the given error under the second field, else the numbers' own checks. */
    fun buildErrorState(
        originalNumber: String?,
        confirmedNumber: String?,
        error: DisplayText? = null,
    ): EnterMobileScreenErrorUiState

    fun mapErrorState(
        originalNumber: String?,
        confirmedNumber: String?
    ): EnterMobileScreenErrorUiState = (this as EnterMobileScreenErrorUiStateMapperImpl)
        .buildErrorState(originalNumber , confirmedNumber)
}
