/*
 * Dagger factory that builds a new ContactChannelsRepositoryImpl on every get. It uses a string
 * resource resolver and the contact-channel data list from the home config factory.
 */
package co.fentetia.atlas.recoveries;

import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideContactChannelsDataConfigFactory;
import co.fentetia.views.resourceresolver.StringResourceResolver;
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class ContactChannelsRepositoryImpl_Factory implements Factory {
    public final HomeConfigModule_ProvideContactChannelsDataConfigFactory channelsDataProvider;
    /**
     * Held as a raw Provider, although the constructor takes a StringResourceResolver_Factory, so
     * get must cast its output.
     */
    public final Provider resolverProvider;

    public ContactChannelsRepositoryImpl_Factory(StringResourceResolver_Factory resolverProvider, HomeConfigModule_ProvideContactChannelsDataConfigFactory channelsDataProvider) {
        this.resolverProvider = resolverProvider;
        this.channelsDataProvider = channelsDataProvider;
    }

    @Override
    public final Object get() {
        // The resolver is passed first and the channel list second. Both providers are read again
        // on each call.
        return new ContactChannelsRepositoryImpl((StringResourceResolver) this.resolverProvider.get(), (List) this.channelsDataProvider.get());
    }
}
