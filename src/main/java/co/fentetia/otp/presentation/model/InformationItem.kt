/*
 * Resend-list row that holds only a target string, alongside the channel rows.
 */
package co.fentetia.otp.presentation.model

data class InformationItem(val target: String) : ResendOtpItem()
