/*
 * Maps an OtpVerificationRequiredErrorResponse to OtpInfo. The injected PhoneNumberFormat is used
 * to build a PhoneNumber from the response's target.
 */
package co.fentetia.wallet.common.data.network.mappers

import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.otp.domain.model.OtpInfo
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.wallet.common.data.network.model.OtpVerificationRequiredErrorResponse

import javax.inject.Inject

class OtpErrorResponseMapper @Inject constructor(
  private val phoneNumberFormat: PhoneNumberFormat,
) : DataToDomainMapper<OtpVerificationRequiredErrorResponse, OtpInfo> {

  /**
   * Throws IllegalArgumentException if multifactorAuthId, target or codeLength is null. The
   * default channel, channels and email are not read from this response, so they get empty defaults.
   */
  override fun mapDataToDomain(input: OtpVerificationRequiredErrorResponse): OtpInfo {
    val multiFactorAuthId =
      input.multifactorAuthId ?: throw IllegalArgumentException("Multi-factor Auth Id is null")
    val target = input.target ?: throw IllegalArgumentException("Target is null")
    // The raw target becomes the national number. It is also kept unchanged in OtpInfo.target.
    val phoneNumber =
      PhoneNumber.create(
        format = phoneNumberFormat,
        nationalNumber = target,
      )
    // This check runs after the phone number is built. So a null codeLength is reported only when
    // the id and target are both present.
    val codeLength = input.codeLength ?: throw IllegalArgumentException("Code length is null")
    // verificationUrl and transactionId pass through as they are, including null. codeLength is
    // converted with toInt.
    return OtpInfo(
      multifactorAuthId = multiFactorAuthId,
      phoneNumber = phoneNumber,
      otpCodeLength = codeLength.toInt(),
      verificationUrl = input.verificationUrl,
      transactionId = input.transactionId,
      defaultChannel = null,
      channelsList = emptyList(),
      target = target,
      email = "",
    )
  }
}
