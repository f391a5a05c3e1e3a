/*
 * Extends Error rather than Exception, so catching Exception does not catch it.
 */
package co.fentetia.cashin.domain.exception

class WalletAccountError(message: String) : Error(message)
