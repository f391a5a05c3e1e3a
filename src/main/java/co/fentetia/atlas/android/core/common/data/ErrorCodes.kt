/*
 * Codes shared by the data layer. The status values are compared with both the HTTP code and the
 * error-metadata code.
 */
package co.fentetia.atlas.android.core.common.data

internal const val INTERNAL_CODE_OTP_REQUIRED = 80001

internal const val INTERNAL_CODE_SARDINE_SESSION_KEY_EXPIRED = 40401

internal const val STATUS_CONFLICT = 409
internal const val STATUS_INVALID_SESSION = 401
internal const val STATUS_PASSWORD_CHANGE_REQUIRED = 1106
