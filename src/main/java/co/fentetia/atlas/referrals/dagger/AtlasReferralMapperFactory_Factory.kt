/*
 * Assembles an AtlasReferralMapperFactory on every get() by pulling one value from each of three
 * factories: the state mapper type, the string resolver and the screen mapper.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.referrals.presentation.models.DefaultReferralScreenMapper_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.Factory
import ns.Provider

class AtlasReferralMapperFactory_Factory(
    private val stateMapperTypeFactory: ReferralPresentationConfigProviderModule_ProvideReferralUiStateMapperTypeFactory,
    stringResourceResolverFactory: StringResourceResolver_Factory,
    private val screenMapperFactory: DefaultReferralScreenMapper_Factory
) : Factory<AtlasReferralMapperFactory> {

    /**
     * This field is typed as Provider<StringResourceResolver>, so StringResourceResolver_Factory
     * must implement that interface for the assignment to compile.
     */
    private val stringResourceResolverFactory: Provider<StringResourceResolver> = stringResourceResolverFactory

    /**
     * There is no caching here: each call asks all three factories again and returns whatever
     * instances they produce.
     */
    override fun get(): AtlasReferralMapperFactory {
        return AtlasReferralMapperFactory(
            stateMapperType = stateMapperTypeFactory.get(),
            stringResourceResolver = stringResourceResolverFactory.get(),
            screenMapper = screenMapperFactory.get()
        )
    }
}
