/*
 * Supplies the possibly null LocationFetcher chosen by GeolocationModule.providesILocationFetcher.
 * get calls getLocationFetcher, which takes an Application from the Provider and passes it, with
 * the module, to the static providesILocationFetcher. Unlike the neighbouring factories, the
 * module's result is returned directly, without h_2.e, matching its @Nullable marking. Each step
 * updates the static counters shared by every instance and throws when a value has the wrong
 * parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import Vj.e_2;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesILocationFetcherFactory implements e_2 {
    // Counters driving the opaque branch conditions below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private final GeolocationModule module;
    private final Provider<Application> applicationProvider;

    public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule geolocationModule, Provider<Application> provider) {
        this.module = geolocationModule;
        this.applicationProvider = provider;
    }

    public static GeolocationModule_ProvidesILocationFetcherFactory create(GeolocationModule geolocationModule, Provider<Application> provider) {
        GeolocationModule_ProvidesILocationFetcherFactory geolocationModule_ProvidesILocationFetcherFactory = new GeolocationModule_ProvidesILocationFetcherFactory(geolocationModule, provider);
        // From the initial primaryCounter of 1, (1 + 29) % 128 = 30 is even, so the first create
        // returns.
        int i = (primaryCounter + 29) % 128;
        secondaryCounter = i;
        if (i % 2 != 0) {
            throw null;
        }
        return geolocationModule_ProvidesILocationFetcherFactory;
    }

    @Nullable
    public static LocationFetcher providesILocationFetcher(GeolocationModule geolocationModule, Application application) {
        int i = (primaryCounter + 1) % 128;
        secondaryCounter = i;
        int i2 = i % 2;
        // The module call runs before the parity check, so fetcher selection happens even when the
        // odd branch then divides by zero.
        LocationFetcher locationFetcherProvidesILocationFetcher = geolocationModule.providesILocationFetcher(application);
        if (i2 != 0) {
            int i3 = 10 / 0;
        }
        return locationFetcherProvidesILocationFetcher;
    }

    @Override
    @Nullable
    public final Object get() {
        int i = (secondaryCounter + 77) % 128;
        primaryCounter = i;
        if (i % 2 == 0) {
            getLocationFetcher();
            throw null;
        }
        return getLocationFetcher();
    }

    @Nullable
    public final LocationFetcher getLocationFetcher() {
        int i = (secondaryCounter + 49) % 128;
        primaryCounter = i;
        // On the even path the lookup is made and its result dropped before throw null; only the
        // odd path reaches the returned call.
        if (i % 2 == 0) {
            providesILocationFetcher(this.module, this.applicationProvider.get());
            throw null;
        }
        LocationFetcher locationFetcherProvidesILocationFetcher = providesILocationFetcher(this.module, this.applicationProvider.get());
        secondaryCounter = (primaryCounter + 71) % 128;
        return locationFetcherProvidesILocationFetcher;
    }
}
