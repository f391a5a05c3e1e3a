/*
 * An exception type that has no message, no cause and no extra fields.
 */
package co.fentetia.atlas.tiab.cashin.domain.exception

class RepaymentPartnerUnavailableException : Exception()
