/*
 * Serializable record of one OTP challenge: auth id, phone, code length, offered channels with an
 * optional default, target and optional email; isCashOutflow defaults to false.
 */
package co.fentetia.otp.domain.model

import co.fentetia.common.core.domain.models.PhoneNumber
import java.io.Serializable

data class OtpInfo(
    val multifactorAuthId: String,
    val phoneNumber: PhoneNumber,
    val otpCodeLength: Int,
    val verificationUrl: String?,
    val transactionId: String?,
    val defaultChannel: ChannelCode?,
    val channelsList: List<ChannelInfo>,
    val target: String,
    val email: String?,
    val isCashOutflow: Boolean = false
): Serializable
