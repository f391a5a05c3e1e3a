/*
 * Builds LpsRepaymentUiModelMapperImpl for dependency injection by pulling the formatter and the
 * repayment config from their providers. Each get() call creates a new mapper.
 */
package co.fentetia.atlas.lps.presentation.payment.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsRepaymentUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideRepaymentUiConfigFactory
import dagger.internal.Factory
import dagger.internal.Provider

class LpsRepaymentUiModelMapperImpl_Factory(
  moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
  repaymentUiConfigProvider: LpsUiConfigModule_ProvideRepaymentUiConfigFactory
) : Factory<LpsRepaymentUiModelMapperImpl> {
  /**
   * The formatter factory is stored as a Provider of the interface type, so get() receives an
   * LpsMoneyFormatter without depending on the concrete formatter class.
   */
  private val moneyFormatterProvider: Provider<LpsMoneyFormatter> = moneyFormatterProvider
      as Provider<LpsMoneyFormatter>

  /**
   * The config provider is stored as it is and is read again on each get().
   */
  private val repaymentUiConfigProvider: Provider<LpsRepaymentUiConfig> =
      repaymentUiConfigProvider

  /**
   * The dependencies are fetched in constructor order: formatter first, then config.
   */
  override fun `get`(): LpsRepaymentUiModelMapperImpl = LpsRepaymentUiModelMapperImpl(
      moneyFormatterProvider.`get`(),
      repaymentUiConfigProvider.`get`()
  )

  public companion object
}
