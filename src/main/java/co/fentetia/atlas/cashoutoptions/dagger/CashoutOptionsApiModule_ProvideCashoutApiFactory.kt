/*
 * Provides the cashout options API: each get() has the config factory build a new
 * ServicesGenerator and asks it to create a CashoutOptionsApi implementation, caching nothing.
 */
package co.fentetia.atlas.cashoutoptions.dagger

import co.fentetia.atlas.cashoutoptions.datasource.CashoutOptionsApi

import dagger.internal.Factory

import m30.s_2

class CashoutOptionsApiModule_ProvideCashoutApiFactory(
    private val configProvider: CashoutOptionsApiModule_ProvideConfigFactory
) : Factory<CashoutOptionsApi> {

    override fun get(): CashoutOptionsApi {
        val api = configProvider.get().createService(CashoutOptionsApi::class.java)
        s_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }
}
