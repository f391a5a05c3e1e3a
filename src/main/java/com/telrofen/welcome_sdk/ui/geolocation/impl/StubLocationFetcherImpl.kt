/*
 * Implements LocationFetcher with no location source: each method logs a warning, and only
 * getLastLocation answers, always with null.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.location.Location
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.OnLocationProvidedListener
import timber.log.Timber

class StubLocationFetcherImpl : LocationFetcher {

    override fun getLastLocation(listener: OnLocationProvidedListener<Location>) {
        Timber.w("StubLocationFetcher.getLastLocation called — device has no location services, returning null")
        // Replies at once, so callers waiting on this listener still get an answer, the same null
        // a failed real lookup gives.
        listener.onLocationProvided(null)
    }

    /**
     * No updates are ever registered, so onLocationResult is never called from here.
     */
    override fun requestLocationUpdates(locationCallback: LocationCallback, looper: Looper) {
        Timber.w("StubLocationFetcher.requestLocationUpdates called — device has no location services, no-op")
    }

    /**
     * Nothing was registered, so there is nothing to remove.
     */
    override fun removeLocationUpdates(locationCallback: LocationCallback) {
        Timber.w("StubLocationFetcher.removeLocationUpdates called — device has no location services, no-op")
    }

    /**
     * Also only logs.
     */
    override fun stopAllLocationUpdates() {
        Timber.w("StubLocationFetcher.stopAllLocationUpdates called — device has no location services, no-op")

    }

}
