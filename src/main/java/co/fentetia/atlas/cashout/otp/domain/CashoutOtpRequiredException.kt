/*
 * Exception that pairs confirm-details data with an error message for the cashout OTP flow.
 */
package co.fentetia.atlas.cashout.otp.domain

import co.fentetia.cashout.domain.ConfirmDetailsData

data class CashoutOtpRequiredException(
    val data: ConfirmDetailsData,
    val error: String
) : Exception()
