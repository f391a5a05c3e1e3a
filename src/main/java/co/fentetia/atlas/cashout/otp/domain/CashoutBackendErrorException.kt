/*
 * Error carrying the confirm-details data and the backend's error text, raised when OTP
 * verification for cashout reports a backend error.
 */
package co.fentetia.atlas.cashout.otp.domain

import co.fentetia.cashout.domain.ConfirmDetailsData

data class CashoutBackendErrorException(
    val data: ConfirmDetailsData,
    val error: String
) : Exception()
