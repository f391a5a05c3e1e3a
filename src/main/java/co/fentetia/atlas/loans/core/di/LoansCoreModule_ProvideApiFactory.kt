/*
 * Builds the LoansApi service by passing its class to ServicesGenerator.createService, calling the
 * generator again on every get() rather than keeping the first result.
 */
package co.fentetia.atlas.loans.core.di

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.loans.core.loans.network.LoansApi
import ls.b_2
import ns.d_2
import ns.i_2

class LoansCoreModule_ProvideApiFactory(@JvmField val servicesGenerator: i_2<ServicesGenerator>) : d_2<LoansApi> {

    companion object {
        /**
         * Static entry point that takes a ServicesGenerator_Factory, which the constructor accepts
         * as an i_2<ServicesGenerator>.
         */
        @JvmStatic
        fun create(
                servicesGenerator: ServicesGenerator_Factory
        ): LoansCoreModule_ProvideApiFactory {
            return LoansCoreModule_ProvideApiFactory(servicesGenerator)
        }
    }

    override fun get(): LoansApi {
        val api = servicesGenerator.get().createService(LoansApi::class.java)
        b_2.m(api, "Cannot return null from a non-@Nullable @Provides method")
        return api
    }
}
