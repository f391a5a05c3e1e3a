/*
 * Implements LocationFetcher by handing every call to one LambdaAdapter built from the given
 * Context. Its success and failure lambdas are turned into calls on the caller's listener or
 * callback.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.content.Context
import android.location.Location
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.OnLocationProvidedListener
import qq.LambdaAdapter
import timber.log.Timber

class HuaweiLocationFetcherImpl(context: Context) : LocationFetcher {

    /**
     * This single adapter takes registration, removal and stop-all, so updates requested here must
     * be removed through the same fetcher.
     */
    private val locationClient = LambdaAdapter(context)

    override fun getLastLocation(listener: OnLocationProvidedListener<Location>) {
        // The exception never reaches the listener, only the log, so callers cannot tell a failure
        // from a success with no location.
        locationClient.getLastLocation(
            success = { location ->
                listener.onLocationProvided(location)
            },
            failure = { e: Exception ->
                Timber.e(e, "HMS lastLocation failed")
                // On failure the listener still gets called, with no location
                listener.onLocationProvided(null)
            },
        )
    }

    override fun requestLocationUpdates(locationCallback: LocationCallback, looper: Looper) {
        // The callback object is passed as is, next to a lambda that forwards each Location to its
        // onLocationResult; the looper is handed through unchanged.
        locationClient.requestLocationUpdates(
            callback = locationCallback,
            locationCallback = { location: Location -> locationCallback.onLocationResult(location) },
            looper = looper,
        )
    }

    override fun removeLocationUpdates(locationCallback: LocationCallback) {
        // Passes the same callback object that was given to requestLocationUpdates.
        locationClient.removeLocationUpdates(locationCallback)
    }

    override fun stopAllLocationUpdates() {
        locationClient.stopAllLocationUpdates()
    }

}
