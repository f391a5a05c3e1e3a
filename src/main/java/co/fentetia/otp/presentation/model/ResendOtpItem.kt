/*
 * Sealed base of the resend-list rows, so a when over it can be exhaustive.
 */
package co.fentetia.otp.presentation.model

sealed class ResendOtpItem
