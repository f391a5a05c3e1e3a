/*
 * Another stateless Account singleton, distinguishable from the others only by type.
 */
package co.fentetia.wallet.account.domain.model

object UnsupportedStatusAccount : Account
