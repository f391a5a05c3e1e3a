/*
 * Signals that cash-out needs a mandate, carrying its registration URL.
 */
package co.fentetia.atlas.tiab.cashout.domain.exception

internal class MandateRequiredException(val mandateRegistrationUrl: String) : Exception()
