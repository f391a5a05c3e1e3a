/*
 * Exception with no payload; whoever catches it can branch only on its type.
 */
package co.fentetia.wallet.common.data.network.exceptions

class TooManyAttemptsException : Exception()
