package co.fentetia.atlas.android.core.otp.exception

import co.fentetia.common.core.domain.exceptions.BadResponseException

/**
 * Occurs when the user tries to resend the OTP before the timeout.
 * @param resendIn [Long] time that the user needs to wait before resending the OTP.
 */
internal class ResendOtpTimeoutException(val resendIn: Long) : BadResponseException()
