/*
 * Dagger factory for ProjectedFeesMapper. create stores the config module's provider of the
 * one-draw fixed-rate flag, and get builds the mapper through newInstance with a DateStringMapper
 * from DateStringMapper_Factory and that provider's value.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.config.di.LpsCoreDataConfigModule_ProvideRequiredOneDrawFixedInterestRateFactory
import dagger.internal.Factory

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "KotlinPrivatePropertyName",
    "UNCHECKED_CAST",
    "DEPRECATION"
)
public class ProjectedFeesMapper_Factory(
    private val requiredOneDrawFixedInterestRateProvider: LpsCoreDataConfigModule_ProvideRequiredOneDrawFixedInterestRateFactory
) : Factory<ProjectedFeesMapper> {
    /**
     * Each get call constructs a new ProjectedFeesMapper and reads the flag from the provider
     * again.
     */
    override fun `get`(): ProjectedFeesMapper = newInstance(DateStringMapper_Factory.get(),
        requiredOneDrawFixedInterestRateProvider.get())

    public companion object {
        @JvmStatic
        public fun create(requiredOneDrawFixedInterestRateProvider: LpsCoreDataConfigModule_ProvideRequiredOneDrawFixedInterestRateFactory):
                ProjectedFeesMapper_Factory =
            ProjectedFeesMapper_Factory(requiredOneDrawFixedInterestRateProvider)

        // Calls the constructor directly and bypasses both providers.
        @JvmStatic
        public fun newInstance(dateStringMapper: DateStringMapper,
            requiredOneDrawFixedInterestRate: Boolean): ProjectedFeesMapper =
            ProjectedFeesMapper(dateStringMapper, requiredOneDrawFixedInterestRate)
    }
}
