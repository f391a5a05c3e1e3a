package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.CustomWatchlistResult

/**
 * IncodeWelcome callback class for acquiring the results of Custom Watchlists.
 * The callback will finish with an [CustomWatchlistResult] or [Throwable].
 */
@Keep
interface ProcessCustomWatchlistListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param customWatchlistResult IncodeWelcome's power packed to return additional
     * information for the results of executing the custom watchlist process. If the flow was
     * successful, this result object will contain all the data returned from the custom watchlist
     * back to the app using the SDK.
     *
     * @see CustomWatchlistResult
     */
    fun onCustomWatchlistProcessed(customWatchlistResult: CustomWatchlistResult)

}
