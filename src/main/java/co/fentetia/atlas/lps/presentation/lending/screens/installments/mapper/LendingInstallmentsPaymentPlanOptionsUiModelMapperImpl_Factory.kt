/*
 * Builds LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl by taking a money formatter from
 * the stored formatter provider and passing it to the constructor. The companion newInstance
 * builds one directly from a formatter the caller already has.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import ns.d_2
import ns.i_2

class LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl_Factory(
  formatterProvider: LpsMoneyFormatterImpl_Factory,
) : d_2<LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl> {
  @JvmField val formatterProvider: i_2<out LpsMoneyFormatter> = formatterProvider

  /**
   * Asks the provider for a formatter on every call, so whether two mappers share a formatter
   * depends on that provider.
   */
  override fun `get`(): LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl =
      newInstance(formatterProvider.get())

  companion object {
    fun newInstance(formatter: LpsMoneyFormatter): LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl =
        LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl(formatter)
  }
}
