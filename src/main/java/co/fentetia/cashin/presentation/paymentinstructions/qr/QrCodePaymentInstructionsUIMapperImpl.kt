/*
 * Assembles the QR payment instructions screen model from the chosen QR option, the fetched
 * instructions, and the expired and loading flags. Texts and switches come from the injected UI
 * config and from string resources, and formatAmount formats the amounts according to the
 * platform. While loading, a placeholder model uses bundled drawables. Otherwise the instructions
 * must be present: the injected mapper decodes their base64 QR images, and they supply the steps,
 * the expiry caption and the timer.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.presentation.config.QrPaymentInstructionsUiConfig
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsViewModel.QrCodePaymentInstructionUiModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.domain.model.ExpirationDate
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.platform.Platform
import com.squareup.anvil.annotations.ContributesBinding
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = QrCodePaymentInstructionsUIMapper::class
)
class QrCodePaymentInstructionsUIMapperImpl @Inject constructor(
  private val base64Mapper: ConvertBase64ToBitmapMapper,
  private val context: Context,
  private val platform: Platform,
  private val config: QrPaymentInstructionsUiConfig.Implemented,
) : QrCodePaymentInstructionsUIMapper {

  /**
   * The LEGACY platform uses the legacy formatter and every other platform uses the standard one;
   * both drop decimals.
   */
  fun formatAmount(money: Money): String = when (platform) {
    Platform.LEGACY -> MoneyAmountFormatter.formatLegacy(money, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
    else -> MoneyAmountFormatter.format(money, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
  }

  /**
   * While loading, builds a placeholder model from bundled drawables, so steps may be null here.
   */
  override fun buildUiModel(qrCode: PaymentOption.QrCode, steps: PaymentInstructions.QrCode?, expired: Boolean, loading: Boolean) = if (loading) {
    // In the placeholder model, steps supply only the reference number, which is null when steps
    // are null. Fields not passed here, such as the instructions, expiry text and timer, take the
    // model's default values. A drawable that ContextCompat.getDrawable cannot supply gives a null
    // bitmap.
    QrCodePaymentInstructionUiModel(
      toolbarTitle = context.getString(config.toolbarTitle),
      showToolbarClose = config.showToolbarClose,
      channelOptionsTitle = context.getString(config.channelOptionsTitle),
      isCountDownInHours = config.isCountDownInHours,
      isSingleLogo = config.isSingleLogo,
      totalAmountText = context.getString(config.totalAmountText),
      amount = formatAmount(
        money = if (config.isFeeDeductedFromTotalAmount) {
          // With the fee deducted, the shown amount is the total minus the fee: a total of 500 and
          // a fee of 25 show 475. Otherwise the full total is shown.
          qrCode.totalAmountToPay - qrCode.feeAmount
        } else {
          qrCode.totalAmountToPay
        }
      ),
      transferFee = context.getString(
        config.transactionFeeText,
        formatAmount(money = qrCode.feeAmount)
      ),
      instructionsHeader = context.getString(config.instructionsHeader),
      showHowToPayAmination = config.showHowToPayAnimation,
      showConcatUsText = config.showContactUsText,
      urlToLoad = "https://www.company.example/HowtoPayviaQRCode",
      gifPath = "file:///android_asset/qr_instructions.gif",
      downloadImage = ContextCompat.getDrawable(context, R.drawable.qr_expired)?.toBitmap(),
      displayImage = ContextCompat.getDrawable(context, R.drawable.ic_qr_loading)?.toBitmap(),
      isQrExpired = false,
      isLoading = false,
      qrButtonText = if (expired) {
        // The button label switches on the expired flag alone, even while loading.
        context.getString(R.string.qr_screen_generate_new_qr_button_text)
      } else {
        context.getString(R.string.qr_payment_instructions_button_text)
      },
      qrButtonImage = if (expired) {
        // An expired code gets no button icon, and a valid one shows the download icon.
        null
      } else {
        R.drawable.ic_download
      },
      referenceNumber = steps?.referenceNumber
    )
  } else {
    // Outside loading, steps are required, and a null value throws IllegalArgumentException here.
    val qrInstructions = requireNotNull(steps)
    // In the full model, both images are decoded from the instructions' base64 strings, and
    // malformed input makes decoding throw. The timer starts from the instructions' expiry millis.
    QrCodePaymentInstructionUiModel(
      toolbarTitle = context.getString(config.toolbarTitle),
      showToolbarClose = config.showToolbarClose,
      channelOptionsTitle = context.getString(config.channelOptionsTitle),
      isCountDownInHours = config.isCountDownInHours,
      isSingleLogo = config.isSingleLogo,
      totalAmountText = context.getString(config.totalAmountText),
      amount = formatAmount(
        money = if (config.isFeeDeductedFromTotalAmount) {
          qrCode.totalAmountToPay - qrCode.feeAmount
        } else {
          qrCode.totalAmountToPay
        }
      ),
      transferFee = context.getString(
        config.transactionFeeText,
        formatAmount(money = qrCode.feeAmount)
      ),
      instructionsHeader = context.getString(config.instructionsHeader),
      showHowToPayAmination = config.showHowToPayAnimation,
      instructions = qrInstructions.qrInstructions,
      showConcatUsText = config.showContactUsText,
      downloadImage = base64Mapper.decodeBase64ToBitmap(qrInstructions.downloadImage),
      // The display image is always decoded, but only shown while the code is valid
      displayImage = base64Mapper.decodeBase64ToBitmap(qrInstructions.displayImage).takeUnless { expired },
      isQrExpired = expired,
      expiryTimeText = getExpiryTimeText(qrInstructions, expired),
      expiredMinutesText = expiredMinutesText,
      remainingTimeForTimer = qrInstructions.expiryTimeMillis,
      qrButtonText = if (expired) {
        context.getString(R.string.qr_screen_generate_new_qr_button_text)
      } else {
        context.getString(R.string.qr_payment_instructions_button_text)
      },
      qrButtonImage = if (expired) {
        null
      } else {
        R.drawable.ic_download
      },
      referenceNumber = qrInstructions.referenceNumber
    )
  }

  /**
   * Looked up from the context's resources on every access rather than stored.
   */
  private val expiredMinutesText: String
    get() = context.getString(R.string.qr_screen_timer_expired_text)

  /**
   * Builds the countdown caption. When expired, it reports the validity span in minutes; otherwise
   * it fills the config's expiry text with the formatted expiry time.
   */
  private fun getExpiryTimeText(qrInstructions: PaymentInstructions.QrCode, isExpired: Boolean): String {
    // The cast throws ClassCastException for any expiry that is not Limited. The OTC data mapper
    // always builds a Limited expiry.
    val expiryDate = (qrInstructions.expiry as ExpirationDate.Limited).expiryDate
    // Milliseconds to minutes
    val minuteExpiry = qrInstructions.expiryTimeMillis / 60000
    // Hour countdowns use a pattern from string resources. Minute countdowns show a 12-hour clock
    // time with an AM/PM marker, for example 03:45 PM.
    val datePattern = if (config.isCountDownInHours) {
      context.getString(R.string.qr_screen_timer_date_time_pattern)
    } else {
      "hh:mm a"
    }
    // Uses the default locale, so the AM/PM markers and digits follow the device setting.
    val expirationDate = SimpleDateFormat(datePattern, Locale.getDefault()).format(expiryDate)
    return if (isExpired) {
      // The minute count truncates: 900000 / 60000 gives 15, and 119999 gives 1.
      context.getString(R.string.qr_screen_timer_time_valid_text, minuteExpiry)
    } else {
      context.getString(
        config.expiryTimeText,
        expirationDate
      )
    }
  }
}
