package co.fentetia.api.client.wallet.model

/**
 * Represents when an account is currently locked due to too many incorrect login attempts.
 */
object TooManyAttemptsError : ErrorResponse
