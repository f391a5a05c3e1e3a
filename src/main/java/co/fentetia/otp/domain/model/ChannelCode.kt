/*
 * Channels an OTP code can be sent through, plus an UNKNOWN value.
 */
package co.fentetia.otp.domain.model

enum class ChannelCode {
    SMS, EMAIL, CALL,
    WHATSAPP, UNKNOWN
}
