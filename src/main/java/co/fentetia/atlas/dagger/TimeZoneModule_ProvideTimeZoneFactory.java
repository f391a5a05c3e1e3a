/*
 * Produces the time zone by passing a context and the country's time-zone value to
 * TimeZoneModule.provideTimeZone. Both inputs are fetched from their providers on every get call.
 */
package co.fentetia.atlas.dagger;

import android.content.Context;

import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvideCountryTimeZoneFactory;

import ns.d_2;
import dagger.internal.Provider;

public final class TimeZoneModule_ProvideTimeZoneFactory implements d_2 {
    public final Provider contextProvider;
    /**
     * Stored by its concrete factory type; its result is cast to Integer, so it must yield an
     * Integer or null.
     */
    public final AndroidCoreConfigModule_ProvideCountryTimeZoneFactory countryTimeZoneProvider;

    public TimeZoneModule_ProvideTimeZoneFactory(AppInitializerModule_ProvideContextFactory appInitializerModule_ProvideContextFactory, AndroidCoreConfigModule_ProvideCountryTimeZoneFactory androidCoreConfigModule_ProvideCountryTimeZoneFactory) {
        this.contextProvider = appInitializerModule_ProvideContextFactory;
        this.countryTimeZoneProvider = androidCoreConfigModule_ProvideCountryTimeZoneFactory;
    }

    @Override // ns.d_2
    public final Object get() {
        // The inputs and their order match the date-time factory; only the TimeZoneModule method
        // called differs.
        return TimeZoneModule.provideTimeZone((Context) this.contextProvider.get(), (Integer) this.countryTimeZoneProvider.get());
    }
}
