/*
 * Signals that payment account details were not found; carries nothing else.
 */
package co.fentetia.atlas.tiab.cashout.domain.exception

internal class PaymentAccountDetailsNotFoundException : Exception()
