/*
 * Groups authentication failures; Kotlin allows implementations only in this package and module.
 */
package co.fentetia.api.client.wallet.model

sealed interface AuthenticationError : ErrorResponse
