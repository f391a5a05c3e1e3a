/*
 * Builds a PaymentInstructionsUiMapperImpl from its six constructor arguments. The icon mapper
 * comes from its typed factory. The instruction provider, payment info provider and config come
 * from factories kept under a wildcard type and cast on use. The notes provider and money
 * formatter are created directly with their no-argument constructors.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentInstructionsConfig
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapperImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.presentation.paymentinstructions.InstructionDataProvider
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl_Factory
import co.fentetia.configs.cashin.CashInModule_ProvideTiabCashinPaymentInstructionsConfigFactory
import ns.d_2
import ns.i_2

class PaymentInstructionsUiMapperImpl_Factory(
  instructionProviderFactory: InstructionProviderImpl_Factory,
  private val iconMapperFactory: IconMapperImpl_Factory,
  paymentInfoProviderFactory: PaymentInfoProviderImpl_Factory,
  moneyFormatterFactory: AtlasMoneyFormatter_Factory,
  configFactoryParam: CashInModule_ProvideTiabCashinPaymentInstructionsConfigFactory
) : d_2<PaymentInstructionsUiMapperImpl> {
  /**
   * Because of the wildcard type, the result of get must be cast back to its target type; a
   * factory producing another type fails at that cast.
   */
  private val instructionProviderFactory: i_2<*> =
      instructionProviderFactory

  private val paymentInfoProviderFactory: i_2<*> =
      paymentInfoProviderFactory

  private val configFactory: i_2<*> = configFactoryParam

  /**
   * Each call builds a new mapper with new PaymentDetailsNotesProviderImpl and AtlasMoneyFormatter
   * instances and asks every factory again.
   */
  override fun `get`(): PaymentInstructionsUiMapperImpl =
      PaymentInstructionsUiMapperImpl(instructionProviderFactory.`get`() as InstructionDataProvider,
      iconMapperFactory.`get`(), PaymentDetailsNotesProviderImpl(),
      paymentInfoProviderFactory.`get`() as PaymentInfoProvider,
      AtlasMoneyFormatter(), configFactory.`get`() as PaymentInstructionsConfig)

  companion object
}
