/*
 * Builds a new QrInstructionUiMapperImpl on every get() call. The context, instruction data
 * provider, money format pattern and UI config come from the provider fields, and each result is
 * cast to the type the constructor expects. The Base64 bitmap mapper and the channel data
 * extractor are created fresh for each call instead of coming from providers.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.tiab.cashin.data.ChannelDataExtractorImpl
import co.fentetia.atlas.tiab.cashin.presentation.config.QrInstructionsUiConfig
import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.qr.ConvertBase64ToBitmapMapperImpl
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.configs.cashin.CashInModule_ProvideQrInstructionsUiConfigFactory
import ns.d_2
import ns.e_2
import ns.i_2

class QrInstructionUiMapperImpl_Factory(
    contextProvider: AppInitializerModule_ProvideContextFactory,
    instructionDataProvider: InstructionProviderImpl_Factory,
    moneyAmountFormatPatternProvider: e_2<*>,
    qrInstructionsUiConfigProvider: CashInModule_ProvideQrInstructionsUiConfigFactory,
) : d_2<QrInstructionUiMapperImpl> {
    /**
     * The first three providers are stored under one common declared type, so get() has to cast
     * their results back.
     */
    val contextProvider: i_2 = contextProvider
    val instructionDataProvider: i_2 = instructionDataProvider
    val moneyAmountFormatPatternProvider: i_2 = moneyAmountFormatPatternProvider
    val qrInstructionsUiConfigProvider: CashInModule_ProvideQrInstructionsUiConfigFactory =
        qrInstructionsUiConfigProvider

    override fun get(): QrInstructionUiMapperImpl {
        // Argument order must match the constructor: context, bitmap mapper, instruction provider,
        // channel extractor, format pattern, config.
        return QrInstructionUiMapperImpl(
            contextProvider.get() as Context,
            ConvertBase64ToBitmapMapperImpl(),
            instructionDataProvider.get() as InstructionDataProvider,
            ChannelDataExtractorImpl(),
            moneyAmountFormatPatternProvider.get() as MoneyAmountFormatPattern,
            qrInstructionsUiConfigProvider.get() as QrInstructionsUiConfig,
        )
    }

    companion object
}
