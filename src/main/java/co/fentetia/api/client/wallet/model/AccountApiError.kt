package co.fentetia.api.client.wallet.model

/**
 * Base type of the wallet API errors
 */
sealed interface AccountApiError
