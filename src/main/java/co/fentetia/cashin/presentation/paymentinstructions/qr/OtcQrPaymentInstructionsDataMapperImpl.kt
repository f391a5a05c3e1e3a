/*
 * Turns a chosen QR payment option and the server's QR details into the domain QR instructions
 * model. It copies the option's channel, amounts and icon, and parses the expiry text into a date.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.common.payments.domain.model.ExpirationDate
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Bound in the activity scope, so injecting the interface yields this class.
 */
@ContributesBinding(
  scope = ActivityScope::class,
  boundType = OtcQrPaymentInstructionsDataMapper::class
)
/**
 * The steps come from the instruction provider for the cash-out's channel; the expiry is read as the QR
 * instructions' server time ("yyyy-MM-dd HH:mm:ss").
 */
class OtcQrPaymentInstructionsDataMapperImpl @Inject constructor(
  private val instructionDataProvider: InstructionDataProvider
) : OtcQrPaymentInstructionsDataMapper {

  /**
   * The channel type is always PaymentChannelType.Ph.QrCode, whatever the option. A null reference
   * number becomes an empty string, and the two image strings and the expiry millis pass through
   * unchanged. parse throws ParseException when the text does not fit the pattern, and
   * requireNotNull throws IllegalArgumentException if parse returns null. The steps are looked up
   * by the option's channel name.
   */
  override fun mapToInstructions(
    qrCode: PaymentOption.QrCode,
    expirationDate: String,
    referenceNumber: String?,
    display: String,
    download: String,
    expirationTimeMs: Long,
  ) = PaymentInstructions.QrCode(
    channelType = PaymentChannelType.Ph.QrCode(),
    channelName = qrCode.channelName,
    totalAmountToPay = qrCode.totalAmountToPay,
    feeAmount = qrCode.feeAmount,
    iconResId = qrCode.iconResId,
    expiry = ExpirationDate.Limited(requireNotNull(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(expirationDate))),
    referenceNumber = referenceNumber.orEmpty(),
    displayImage = display,
    downloadImage = download,
    qrInstructions = instructionDataProvider.buildQrInstructions(qrCode.channelName),
    expiryTimeMillis = expirationTimeMs,
  )
}
