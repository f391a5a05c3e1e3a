/*
 * Supplies the payment mapper type by going from the cash-in config, through its data config, to
 * mapperType on each get() call. The value passes through b_2.m with the non-null message before
 * it is returned. The static create builds the factory from the module and the cash config
 * factory.
 */
package co.fentetia.configs.cashin

import co.fentetia.atlas.cashin.data.config.PaymentMapperType
import ls.b_2
import ns.d_2

@Suppress("unchecked")
class CashInModule_ProvidesPaymentMapperTypeFactory(
  module: CashInModule,
  cashConfigFactory: CashInModule_ProvidesCashConfigFactory
) : d_2<PaymentMapperType> {
  val cashConfigFactory: CashInModule_ProvidesCashConfigFactory = cashConfigFactory

  override fun `get`(): PaymentMapperType {
    val instance = cashConfigFactory.get().cashInDataConfig.mapperType
    b_2.m(instance, "Cannot return null from a non-@Nullable @Provides method")
    return instance
  }

  public companion object {
    @JvmStatic
    fun create(module: CashInModule, cashConfigFactory: CashInModule_ProvidesCashConfigFactory):
        CashInModule_ProvidesPaymentMapperTypeFactory =
        CashInModule_ProvidesPaymentMapperTypeFactory(module, cashConfigFactory)
  }
}
