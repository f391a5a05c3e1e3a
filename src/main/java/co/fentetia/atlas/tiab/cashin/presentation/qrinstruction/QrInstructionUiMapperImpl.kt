package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import android.content.Context
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractor
import co.fentetia.atlas.tiab.cashin.presentation.config.QrInstructionsUiConfig
import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.cashin.presentation.paymentinstructions.qr.ConvertBase64ToBitmapMapper
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern

/**
 * The QR instructions screen's mapper: what [QrInstructionUiMapper.mapToUiModel] reads (no file held it; written from
 * that body and its factory's arguments).
 */
class QrInstructionUiMapperImpl(
    val context: Context,
    val convertBase64ToBitmapMapper: ConvertBase64ToBitmapMapper,
    val instructionDataProvider: InstructionDataProvider,
    val channelDataExtractor: ChannelDataExtractor,
    val moneyAmountFormatPattern: MoneyAmountFormatPattern,
    val qrInstructionsUiConfig: QrInstructionsUiConfig,
) : QrInstructionUiMapper
