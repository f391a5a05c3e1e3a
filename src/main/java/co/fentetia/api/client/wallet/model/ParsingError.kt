/*
 * Unlike the IoError types, which need an IOException, this error accepts any Throwable.
 */
package co.fentetia.api.client.wallet.model

data class ParsingError(val cause: Throwable) : ErrorResponse
