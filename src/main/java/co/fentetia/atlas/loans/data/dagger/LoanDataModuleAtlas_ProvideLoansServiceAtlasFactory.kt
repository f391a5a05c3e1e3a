/*
 * Builds the AtlasLoansApi service on each get() call, with no caching in this class. It takes a
 * ServicesGenerator from the injected provider and the generator config, then picks the base URL
 * by build environment: QAAUTO builds use the acceptance mock-service path, and all others use the
 * generator's default.
 */
package co.fentetia.atlas.loans.data.dagger

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.webapi.config.di.ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory
import co.fentetia.atlas.loans.core.loans.network.AtlasLoansApi
import co.fentetia.utilities.Environment
import ls.b_2
import ns.d_2
import ns.i_2

class LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(
    val module: LoanDataModuleAtlas,
    val servicesGeneratorProvider: i_2<ServicesGenerator>,
) : d_2<AtlasLoansApi> {

    override fun get(): AtlasLoansApi {
        val servicesGenerator = servicesGeneratorProvider.get()
        val config: ServicesGeneratorConfig =
            ServicesGeneratorConfigModule_ProvideServicesGeneratorConfigFactory.get()
        // The suffix is joined by plain string concatenation with no separator added, so the
        // result is only a proper path if config.apiBaseUrl already ends with a slash.
        val api = if (TalaBuildConfig.getEnvironment() == Environment.QAAUTO) {
            // QA automation builds talk to the acceptance mock service
            servicesGenerator.createService(
                AtlasLoansApi::class.java,
                config.apiBaseUrl + "acceptance/mock-service/",
            )
        } else {
            servicesGenerator.createService(AtlasLoansApi::class.java)
        }
        b_2.o(api)
        return api
    }
}
