/*
 * Creates a PaymentInfoProviderImpl on every get call. Each instance gets a newly constructed
 * AtlasMoneyFormatter, plus a format pattern and payment-instructions config read from their
 * providers at that call. Implementing d_2 lets the graph request the provider through this
 * factory.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.tiab.cashin.presentation.config.PaymentInstructionsConfig
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.configs.cashin.CashInModule_ProvideTiabCashinPaymentInstructionsConfigFactory

import ns.d_2
import ns.e_2
import ns.i_2

public class PaymentInfoProviderImpl_Factory(
  moneyFormatterFactory: AtlasMoneyFormatter_Factory,
  formatPattern: e_2<MoneyAmountFormatPattern>,
  config: CashInModule_ProvideTiabCashinPaymentInstructionsConfigFactory,
) : d_2<PaymentInfoProviderImpl> {
  /**
   * The e_2 and config-factory arguments are kept under the i_2 type, and their get is invoked
   * anew on each factory call rather than cached.
   */
  private val formatPatternProvider: i_2<MoneyAmountFormatPattern> = formatPattern
  private val configProvider: i_2<PaymentInstructionsConfig> = config

  public override fun `get`(): PaymentInfoProviderImpl = PaymentInfoProviderImpl(
    moneyFormatter = AtlasMoneyFormatter(),
    moneyAmountFormatPattern = formatPatternProvider.get(),
    paymentInstructionsConfig = configProvider.get(),
  )

  public companion object
}
