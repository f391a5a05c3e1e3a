/*
 * Builds PaymentAmountFlowSettingsDependentUiModelMapper instances for the injection graph,
 * pulling a StringResourceResolver from its provider on each get call.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation.mapper

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2
import ns.i_2

class PaymentAmountFlowSettingsDependentUiModelMapper_Factory(
  stringResourceResolverProvider: StringResourceResolver_Factory
) : d_2<PaymentAmountFlowSettingsDependentUiModelMapper> {
  private val stringResourceResolverProvider: i_2<StringResourceResolver> = stringResourceResolverProvider

  /**
   * Each call constructs a new mapper, asking the provider for a resolver at that moment.
   */
  override fun get(): PaymentAmountFlowSettingsDependentUiModelMapper =
      newInstance(stringResourceResolverProvider.get())

  companion object {
    // JvmStatic lets Java callers build the mapper without a factory instance.
    @JvmStatic
    fun newInstance(stringResourceResolver: StringResourceResolver):
        PaymentAmountFlowSettingsDependentUiModelMapper =
        PaymentAmountFlowSettingsDependentUiModelMapper(stringResourceResolver)
  }
}
