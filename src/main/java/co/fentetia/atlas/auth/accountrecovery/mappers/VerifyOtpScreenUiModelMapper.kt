package co.fentetia.atlas.auth.accountrecovery.mappers

/**
 * Declares no members and serves only as a type to bind against.
 */
interface VerifyOtpScreenUiModelMapper
