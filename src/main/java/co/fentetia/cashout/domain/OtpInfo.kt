/*
 * Immutable, serializable value object holding the details needed for a one-time code verification
 * step, including the delivery channels offered and an optional default channel.
 */
package co.fentetia.cashout.domain

import co.fentetia.common.core.domain.models.PhoneNumber
import java.io.Serializable

/**
 * Every field type must also be serializable for Java serialization to succeed; isCashOutflow is
 * false when callers omit it.
 */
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
) : Serializable
