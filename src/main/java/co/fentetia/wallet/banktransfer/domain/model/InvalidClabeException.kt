/*
 * Thrown by Clabe.create. Because it extends IllegalArgumentException, handlers for that type also
 * catch it.
 */
package co.fentetia.wallet.banktransfer.domain.model

class InvalidClabeException(message: String) : IllegalArgumentException(message)
