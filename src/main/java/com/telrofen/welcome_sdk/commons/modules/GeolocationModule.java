/*
 * Picks a LocationFetcher for the application and wraps it in a GeolocationManager.
 * providesILocationFetcher tests GoogleUtils.isAvailable first and HuaweiUtils.isAvailable second,
 * and returns null when neither matches. providesGeolocationManager accepts that nullable fetcher.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

public class GeolocationModule {
    // Counters driving the opaque branch conditions below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    @ApplicationScope
    GeolocationManager providesGeolocationManager(Application application, @Nullable LocationFetcher locationFetcher) {
        GeolocationManager geolocationManager = new GeolocationManager(application, locationFetcher);
        primaryCounter = (secondaryCounter + 9) % 128;
        return geolocationManager;
    }

    @ApplicationScope
    @Nullable
    LocationFetcher providesILocationFetcher(Application application) {
        int i = (secondaryCounter + 55) % 128;
        primaryCounter = i;
        // The parity check comes before any availability test. From the initial secondaryCounter
        // of 0, (0 + 55) % 128 = 55 is odd, so the first call skips this throwing branch.
        if (i % 2 == 0) {
            GoogleUtils.isAvailable(application);
            throw null;
        }
        if (GoogleUtils.isAvailable(application)) {
            return new GoogleLocationFetcherImpl(application);
        }
        if (HuaweiUtils.isAvailable(application)) {
            LocationFetcher huaweiLocationFetcherImpl = new HuaweiLocationFetcherImpl(application);
            int i2 = (primaryCounter + 35) % 128;
            secondaryCounter = i2;
            if (i2 % 2 != 0) {
                throw null;
            }
            return huaweiLocationFetcherImpl;
        }
        // Null is a normal result here, which is why both this return and the manager's fetcher
        // parameter are @Nullable.
        return null;
    }
}
