/*
 * Creates a ContactChannelsRepoImpl on each get call from two providers: a string resource
 * resolver, and a list of contact channels supplied by the home config module factory.
 */
package co.fentetia.atlas.recoveries;

import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideContactChannelsDataConfigFactory;
import co.fentetia.views.resourceresolver.StringResourceResolver;
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory;

import java.util.List;

import ns.d_2;
import dagger.internal.Provider;

public final class ContactChannelsRepoImpl_Factory implements d_2 {
    public final HomeConfigModule_ProvideContactChannelsDataConfigFactory contactChannelsProvider;
    /**
     * Typed as the general Provider, so get must cast its result, even though the constructor
     * accepts only a StringResourceResolver_Factory.
     */
    public final Provider resolverProvider;

    public ContactChannelsRepoImpl_Factory(StringResourceResolver_Factory resolverFactory,
            HomeConfigModule_ProvideContactChannelsDataConfigFactory contactChannelsFactory) {
        this.resolverProvider = resolverFactory;
        this.contactChannelsProvider = contactChannelsFactory;
    }

    @Override
    public final Object get() {
        // Both providers are queried again on every call, so each repository gets whatever they
        // return at that moment.
        return new ContactChannelsRepoImpl((StringResourceResolver) this.resolverProvider.get(), (List) this.contactChannelsProvider.get());
    }
}
