/*
 * Turns navigation arguments and a QR payment into the UI model for the QR payment instructions
 * screen. The single default method reads its context, config, money format pattern and helper
 * objects from QrInstructionUiMapperImpl, then takes one of two paths. The loading path fills a
 * placeholder model with local drawables. The loaded path decodes the payment's Base64 QR images
 * and computes the expiry texts and the timer value. Both paths choose the instruction area's
 * render mode the same way: SDUI when server-sent components are given, native otherwise.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.tiab.cashin.api.domain.channel.PaymentData
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractorImpl
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl
import co.fentetia.cashin.presentation.paymentinstructions.qr.ConvertBase64ToBitmapMapperImpl
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.payments.domain.model.ExpirationDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import mx.com.tala.R

interface QrInstructionUiMapper {
    /**
     * @param instructionArgs Data containing information used to build the UI model.
     * @param paymentData Payment holding the QR images and expiry; required unless [isLoading] is true.
     * @param isExpired Whether the QR payment has expired; hides the display image and offers generating a new QR.
     * @param isLoading Builds a placeholder model with the loading images instead of the payment's QR.
     * @param instructions To cater for the case where instruction data are sent from BE/ SDUI instruction steps
     * @return The [QrInstructionsViewModel.QrCodePaymentInstructionUiModel] that represents the state of the instructions displayed to the user.
     * */
    fun mapToUiModel(
        instructionArgs: QrInstructionArgs,
        paymentData: PaymentData?,
        isExpired: Boolean,
        isLoading: Boolean = false,
        instructions: List<ComponentType>? = null,
    ): QrInstructionsViewModel.QrCodePaymentInstructionUiModel {
        // Every dependency comes from the implementation's properties, so the mapper relies on
        // being called on a QrInstructionUiMapperImpl; the helper objects below are cast to their
        // concrete types the same way.
        val impl = this as QrInstructionUiMapperImpl
        val context = impl.context
        val config = impl.qrInstructionsUiConfig
        // The download icon is the default; both paths drop it when isExpired is true, which is
        // also when the button text switches to generating a new QR.
        var buttonIcon: Int? = R.drawable.ic_download
        // Loading returns early, so paymentData may be null on this path and is never read here.
        if (isLoading) {
            // Placeholder model shown while the QR code is not available yet
            val defaultModel = QrInstructionsViewModel.QrCodePaymentInstructionUiModel()
            // The amount uses the injected format pattern, and the fee text inserts the category's
            // fee into the string resource, as in the loaded path.
            val amount = MoneyAmountFormatter.format(instructionArgs.amountToPay, impl.moneyAmountFormatPattern)
            val transferFeeText = context.getString(
                R.string.qr_payment_instructions_transfer_fee_text,
                instructionArgs.category.fee,
            )
            // Drawables are converted to bitmaps; if a drawable is not found, the safe call yields
            // null instead of throwing.
            val expiredBitmap = ContextCompat.getDrawable(context, R.drawable.qr_expired)?.toBitmap()
            val loadingBitmap = ContextCompat.getDrawable(context, R.drawable.ic_qr_loading)?.toBitmap()
            val buttonText = if (isExpired) {
                context.getString(R.string.qr_screen_generate_new_qr_button_text)
            } else {
                context.getString(R.string.qr_payment_instructions_button_text)
            }
            // SDUI mode needs the category's required data, plus a channel id and a channel type
            // extracted from it; if any of the three is null, IllegalArgumentException aborts the
            // whole mapping. A null or empty instructions list falls through to native mode.
            val renderMode = if (!instructions.isNullOrEmpty()) {
                val requiredData = instructionArgs.category.requiredData
                    ?: throw IllegalArgumentException("Required data should not be null in mapper")
                val information = (impl.channelDataExtractor as ChannelDataExtractorImpl)
                    .extractChannelInformation(requiredData)
                val cashInChannelId = information.cashInChannelId
                    ?: throw IllegalArgumentException("cashInChannelId should be present in required data")
                val channelType = information.channelType
                    ?: throw IllegalArgumentException("channelType should be present in required data")
                QrInstructionsViewModel.QrPaymentInstructionDetailsRenderMode.SDUI(
                    instructions,
                    PaymentInstructionsConfigSDUI(cashInChannelId, channelType),
                )
            } else {
                // While loading, native mode gets only the GIF and the demo link and no instruction
                // steps.
                QrInstructionsViewModel.QrPaymentInstructionDetailsRenderMode.Native(
                    gifPath = config.gifPath,
                    urlToLoad = config.urlToLoad,
                )
            }
            // Copy arguments are positional and follow the constructor order used below. The third
            // is true here and false in the loaded path. The expired and loading bitmaps take the
            // download and display bitmap slots. The sixth, which the loaded path fills with
            // isExpired, stays false even when isExpired is true. The fee flag, expiry texts and
            // timer keep their defaults, so only the button text and icon follow isExpired.
            return defaultModel.copy(
                amount,
                transferFeeText,
                true,
                expiredBitmap,
                loadingBitmap,
                false,
                true,
                false,
                defaultModel.isFeeDisplayable,
                defaultModel.expiryTimeText,
                defaultModel.expiredMinutesText,
                defaultModel.remainingTimeForTimer,
                buttonText,
                if (isExpired) null else buttonIcon,
                renderMode,
                config.showPayWith,
            )
        }
        // Outside loading, the payment is required, because the decoding and expiry steps below
        // read it unconditionally.
        if (paymentData == null) {
            throw IllegalArgumentException("Payment data should not be null here")
        }
        val amount = MoneyAmountFormatter.format(instructionArgs.amountToPay, impl.moneyAmountFormatPattern)
        val transferFeeText = context.getString(
            R.string.qr_payment_instructions_transfer_fee_text,
            instructionArgs.category.fee,
        )
        // Both images must be present and are decoded even for an expired payment, although the
        // display bitmap is then left out of the model.
        val downloadImage = paymentData.downloadImage
            ?: throw IllegalArgumentException("Download image cannot be null")
        val bitmapMapper = impl.convertBase64ToBitmapMapper as ConvertBase64ToBitmapMapperImpl
        val downloadBitmap = bitmapMapper.decodeBase64ToBitmap(downloadImage)
        val displayImage = paymentData.displayImage
            ?: throw IllegalArgumentException("Display image cannot be null")
        val displayBitmap = bitmapMapper.decodeBase64ToBitmap(displayImage)
        // A missing fee flag counts as displayable.
        val isFeeDisplayable = paymentData.isFeeDisplayable ?: true
        // Uses a 12-hour clock with an AM/PM marker in the device locale; for example, an expiry
        // at 14:05 formats as 02:05 PM in an English locale.
        val timeFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // expiryDate must be ExpirationDate.Limited; this cast runs before the isExpired check, so
        // the requirement holds for expired payments too.
        val expiryTime = timeFormat.format((paymentData.expiryDate as ExpirationDate.Limited).expiryDate)
        // Integer division truncates: 900000 ms gives 15 minutes, 90000 ms gives 1, and a missing
        // duration gives 0.
        val validMinutes = (paymentData.expiryTimeInMilliseconds ?: 0L) / 60000
        // An expired payment shows how many minutes the QR was valid; a live one shows the clock
        // time it expires.
        val expiryTimeText = if (isExpired) {
            context.getString(R.string.qr_screen_timer_time_valid_text, validMinutes)
        } else {
            context.getString(R.string.qr_screen_timer_time_text, expiryTime)
        }
        // This is the timer's start value; null becomes 0, the same fallback used for the minute
        // count.
        val expiryTimeInMilliseconds = paymentData.expiryTimeInMilliseconds ?: 0L
        val buttonText = if (isExpired) {
            context.getString(R.string.qr_screen_generate_new_qr_button_text)
        } else {
            context.getString(R.string.qr_payment_instructions_button_text)
        }
        if (isExpired) {
            buttonIcon = null
        }
        val expiredMinutesText = context.getString(R.string.qr_screen_timer_expired_text)
        val renderMode = if (!instructions.isNullOrEmpty()) {
            val requiredData = instructionArgs.category.requiredData
                ?: throw IllegalArgumentException("Required data should not be null in mapper")
            val information = (impl.channelDataExtractor as ChannelDataExtractorImpl)
                .extractChannelInformation(requiredData)
            val cashInChannelId = information.cashInChannelId
                ?: throw IllegalArgumentException("cashInChannelId should be present in required data")
            val channelType = information.channelType
                ?: throw IllegalArgumentException("channelType should be present in required data")
            QrInstructionsViewModel.QrPaymentInstructionDetailsRenderMode.SDUI(
                instructions,
                PaymentInstructionsConfigSDUI(cashInChannelId, channelType),
            )
        } else {
            // Loaded native mode adds the instruction steps built for the channel id, alongside
            // the same GIF path and URL to load that the loading path uses.
            val instructionSteps = (impl.instructionDataProvider as InstructionProviderImpl)
                .buildQrInstructions(instructionArgs.channelId)
            QrInstructionsViewModel.QrPaymentInstructionDetailsRenderMode.Native(
                instructionSteps,
                config.gifPath,
                config.urlToLoad,
            )
        }
        // Expired models carry no display bitmap, and isExpired fills the sixth positional slot
        // that the loading path sets to false.
        return QrInstructionsViewModel.QrCodePaymentInstructionUiModel(
            amount,
            transferFeeText,
            false,
            downloadBitmap,
            if (isExpired) null else displayBitmap,
            isExpired,
            isFeeDisplayable = isFeeDisplayable,
            expiryTimeText = expiryTimeText,
            expiredMinutesText = expiredMinutesText,
            remainingTimeForTimer = expiryTimeInMilliseconds,
            qrButtonText = buttonText,
            qrButtonImage = buttonIcon,
            instructionsRenderMode = renderMode,
            showPayWithOptions = config.showPayWith,
        )
    }
}
