package co.fentetia.api.client.wallet.model

/**
 * Represents an error response returned by the wallet API
 */
sealed interface ErrorResponse : AccountApiError
