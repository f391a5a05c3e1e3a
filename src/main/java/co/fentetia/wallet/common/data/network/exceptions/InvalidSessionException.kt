/*
 * Exception with no payload, message or cause; its type alone signals the condition.
 */
package co.fentetia.wallet.common.data.network.exceptions

class InvalidSessionException : Exception()
