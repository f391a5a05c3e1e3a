package co.fentetia.atlas.auth.accountrecovery.mappers

/**
 * Declares no members, so code holding only this type cannot call createUiState.
 */
interface EnterCurrentMobileScreenUiModelMapper {
}
