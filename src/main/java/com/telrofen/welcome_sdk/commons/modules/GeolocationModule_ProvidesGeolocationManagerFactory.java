/*
 * Produces a GeolocationManager. get calls getGeolocationManager, which takes an Application and a
 * LocationFetcher from its two Providers and passes them, with the GeolocationModule, to the
 * static providesGeolocationManager. That method calls the module's providesGeolocationManager and
 * passes the result through h_2.e. Each method reads and rewrites the two static counters shared
 * by all instances. Their parity decides whether a call returns or throws, either
 * NullPointerException from throw null or ArithmeticException from dividing by zero, so counters
 * carried over from earlier calls matter.
 */
package com.telrofen.welcome_sdk.commons.modules;

import Vj.e_2;
import Vj.h_2;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements e_2 {
    // Counters driving the opaque branch conditions below.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final GeolocationModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<LocationFetcher> locationFetcherProvider;

    public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule geolocationModule, Provider<Application> provider, Provider<LocationFetcher> provider2) {
        this.module = geolocationModule;
        this.applicationProvider = provider;
        this.locationFetcherProvider = provider2;
    }

    public static GeolocationModule_ProvidesGeolocationManagerFactory create(GeolocationModule geolocationModule, Provider<Application> provider, Provider<LocationFetcher> provider2) {
        GeolocationModule_ProvidesGeolocationManagerFactory geolocationModule_ProvidesGeolocationManagerFactory = new GeolocationModule_ProvidesGeolocationManagerFactory(geolocationModule, provider, provider2);
        // From the initial secondaryCounter of 0, (0 + 77) % 128 = 77 is odd, so the first create
        // returns; an even value throws.
        int i = (secondaryCounter + 77) % 128;
        primaryCounter = i;
        if (i % 2 == 0) {
            throw null;
        }
        return geolocationModule_ProvidesGeolocationManagerFactory;
    }

    public static GeolocationManager providesGeolocationManager(GeolocationModule geolocationModule, Application application, LocationFetcher locationFetcher) {
        secondaryCounter = (primaryCounter + 55) % 128;
        GeolocationManager geolocationManagerProvidesGeolocationManager = h_2.e(geolocationModule.providesGeolocationManager(application, locationFetcher));
        primaryCounter = (secondaryCounter + 37) % 128;
        return geolocationManagerProvidesGeolocationManager;
    }

    @Override
    public final Object get() {
        // get checks parity twice, before and after the lookup. Starting from secondaryCounter 0,
        // primaryCounter becomes 49, which is odd, so there is no throw. getGeolocationManager and
        // the static method then leave primaryCounter at 55, and (55 + 37) % 128 = 92 is even, so
        // get returns the manager.
        int i = (secondaryCounter + 49) % 128;
        primaryCounter = i;
        if (i % 2 == 0) {
            getGeolocationManager();
            throw null;
        }
        GeolocationManager geolocationManager = getGeolocationManager();
        int i2 = (primaryCounter + 37) % 128;
        secondaryCounter = i2;
        if (i2 % 2 != 0) {
            throw null;
        }
        return geolocationManager;
    }

    public final GeolocationManager getGeolocationManager() {
        int i = (secondaryCounter + 91) % 128;
        primaryCounter = i;
        int i2 = i % 2;
        GeolocationManager geolocationManagerProvidesGeolocationManager = providesGeolocationManager(this.module, this.applicationProvider.get(), this.locationFetcherProvider.get());
        // The module call above has already run by the time this even branch divides by zero.
        if (i2 == 0) {
            int i3 = 48 / 0;
        }
        return geolocationManagerProvidesGeolocationManager;
    }
}
