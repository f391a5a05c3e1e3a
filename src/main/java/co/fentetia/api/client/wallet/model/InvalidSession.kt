/*
 * A singleton authentication error with no data, so every reference is the same instance.
 */
package co.fentetia.api.client.wallet.model

object InvalidSession : AuthenticationError
