/*
 * Declares a cash-out OTP repo type that has no members of its own.
 */
package co.fentetia.atlas.tiab.cashout.domain.otp

internal interface CashOutOtpRepo
