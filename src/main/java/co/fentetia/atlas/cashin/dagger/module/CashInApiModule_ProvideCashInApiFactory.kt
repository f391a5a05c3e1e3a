/*
 * Supplies the CashInApi service. Each get() takes a ServicesGenerator from its provider and asks
 * it to create an implementation of the CashInApi interface.
 */
package co.fentetia.atlas.cashin.dagger.module

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.cashin.data.api.CashInApi
import ls.b_2
import ns.d_2
import ns.i_2

class CashInApiModule_ProvideCashInApiFactory(
  private val servicesGeneratorProvider: i_2<ServicesGenerator>,
) : d_2<CashInApi> {
  override fun get(): CashInApi {
    val servicesGenerator: ServicesGenerator = servicesGeneratorProvider.get()
    val cashInApi: CashInApi = servicesGenerator.createService(CashInApi::class.java)
    b_2.m(cashInApi, "Cannot return null from a non-@Nullable @Provides method")
    return cashInApi
  }
  companion object {
    /**
     * Lets callers pass a ServicesGenerator_Factory directly as the provider the constructor
     * expects.
     */
    fun create(servicesGenerator: ServicesGenerator_Factory):
        CashInApiModule_ProvideCashInApiFactory =
        CashInApiModule_ProvideCashInApiFactory(servicesGenerator)
  }
}
