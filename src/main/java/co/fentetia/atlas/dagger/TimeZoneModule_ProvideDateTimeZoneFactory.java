/*
 * Produces the date-time zone by passing a context and the country's time-zone value to
 * TimeZoneModule.provideDateTimeZone. Both inputs are fetched from their providers on every get
 * call.
 */
package co.fentetia.atlas.dagger;

import android.content.Context;

import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvideCountryTimeZoneFactory;

import ns.d_2;
import dagger.internal.Provider;

public final class TimeZoneModule_ProvideDateTimeZoneFactory implements d_2 {
    public final Provider contextProvider;
    /**
     * Stored by its concrete factory type; its result is cast to Integer, so it must yield an
     * Integer or null.
     */
    public final AndroidCoreConfigModule_ProvideCountryTimeZoneFactory countryTimeZoneProvider;

    public TimeZoneModule_ProvideDateTimeZoneFactory(AppInitializerModule_ProvideContextFactory appInitializerModule_ProvideContextFactory, AndroidCoreConfigModule_ProvideCountryTimeZoneFactory androidCoreConfigModule_ProvideCountryTimeZoneFactory) {
        this.contextProvider = appInitializerModule_ProvideContextFactory;
        this.countryTimeZoneProvider = androidCoreConfigModule_ProvideCountryTimeZoneFactory;
    }

    @Override // ns.d_2
    public final Object get() {
        // The context provider's result is cast to Context, so that provider must supply one or
        // get throws ClassCastException.
        return TimeZoneModule.provideDateTimeZone((Context) this.contextProvider.get(), (Integer) this.countryTimeZoneProvider.get());
    }
}
