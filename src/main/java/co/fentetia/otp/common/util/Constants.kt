/*
 * Intent extra keys for passing a multi-factor auth id and a resend channel.
 */
package co.fentetia.otp.common.util

const val EXTRA_OTP_MULTI_FACTOR_AUTH_ID = "otp_multifactor_auth_id"
const val EXTRA_OTP_RESEND_CODE_CHANNEL = "otp_resend_channel"
