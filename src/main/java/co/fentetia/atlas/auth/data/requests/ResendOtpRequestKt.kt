/*
 * Declares the default OTP context string. JvmName names the Java facade class ResendOtpRequestKt.
 */
@file:JvmName("ResendOtpRequestKt")

package co.fentetia.atlas.auth.data.requests

const val DEVICE_CHANGE_OTP_CONTEXT = "device_change"
