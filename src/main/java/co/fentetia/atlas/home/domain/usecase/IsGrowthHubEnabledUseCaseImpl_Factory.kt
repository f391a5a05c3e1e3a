/*
 * Creates IsGrowthHubEnabledUseCaseImpl instances on demand, each built from a fresh value of the
 * server-driven screen use case factory.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl_Factory
import ns.Factory

class IsGrowthHubEnabledUseCaseImpl_Factory(
    private val sduiScreenEnabledUseCaseFactory: IsSDUIScreenEnabledUseCaseImpl_Factory
):Factory<IsGrowthHubEnabledUseCaseImpl>{

    /**
     * Each call builds a new wrapper around whatever the held factory's get returns.
     */
    override fun get(): IsGrowthHubEnabledUseCaseImpl {
        return IsGrowthHubEnabledUseCaseImpl(
            sduiScreenEnabledUseCaseFactory.get()
        )
    }

    companion object{
        /**
         * Static entry point that only wraps the given factory; nothing is built until get is
         * called.
         */
        @JvmStatic
        fun create(sduiScreenEnabledUseCaseFactory: IsSDUIScreenEnabledUseCaseImpl_Factory): IsGrowthHubEnabledUseCaseImpl_Factory {
            return IsGrowthHubEnabledUseCaseImpl_Factory(
                sduiScreenEnabledUseCaseFactory
            )
        }
    }
}
