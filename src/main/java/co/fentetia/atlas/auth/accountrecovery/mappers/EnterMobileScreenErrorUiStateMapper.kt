package co.fentetia.atlas.auth.accountrecovery.mappers

/**
 * The default casts this to EnterMobileScreenErrorUiStateMapperImpl, so any other implementer must
 * override it.
 */
interface EnterMobileScreenErrorUiStateMapper {
    fun mapErrorState(
        originalNumber: String?,
        confirmedNumber: String?
    ): EnterMobileScreenErrorUiState = (this as EnterMobileScreenErrorUiStateMapperImpl)
        .buildErrorState(originalNumber , confirmedNumber)
}
