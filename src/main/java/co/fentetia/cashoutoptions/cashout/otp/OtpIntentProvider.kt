/*
 * Declares an empty interface that any class can implement without adding members.
 */
package co.fentetia.cashoutoptions.cashout.otp

interface OtpIntentProvider {
}
