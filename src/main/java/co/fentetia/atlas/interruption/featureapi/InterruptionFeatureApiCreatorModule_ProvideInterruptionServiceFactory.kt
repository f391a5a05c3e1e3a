/*
 * Supplies InterruptionService on each get call by getting a ServicesGenerator from its provider
 * and asking it to create an instance for the InterruptionService class. The result is cast to
 * InterruptionService and passed to b_2.m, together with a null-return message, before being
 * returned.
 */
package co.fentetia.atlas.interruption.featureapi

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.interruption.data.InterruptionService
import ls.b_2
import ns.d_2
import ns.i_2

class InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory(
    servicesGeneratorProvider: ServicesGenerator_Factory
) : d_2<InterruptionService> {
    @JvmField
    val servicesGeneratorProvider: i_2<ServicesGenerator> = servicesGeneratorProvider

    override fun get(): InterruptionService {
        val servicesGenerator = servicesGeneratorProvider.get()
        val service = servicesGenerator.create(InterruptionService::class.java) as InterruptionService
        b_2.m(service, "Cannot return null from a non-@Nullable @Provides method")
        return service
    }

    companion object
}
