/*
 * String values naming the four OTP delivery methods: email, SMS, call, WhatsApp.
 */
package co.fentetia.otp.data.network.model

const val OTP_METHOD_EMAIL = "email"
const val OTP_METHOD_SMS = "sms"
const val OTP_METHOD_CALL = "call"
const val OTP_METHOD_WHATSAPP = "whatsapp"
