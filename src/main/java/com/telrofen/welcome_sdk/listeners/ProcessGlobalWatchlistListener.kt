package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult

/**
 * IncodeWelcome callback class for acquiring the results of Global Watchlists.
 * The callback will finish with an [GlobalWatchlistResult] or [Throwable].
 */
@Keep
interface ProcessGlobalWatchlistListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param globalWatchlistResult IncodeWelcome's power packed to return additional
     * information for the results of executing the global watchlist process. If the flow was
     * successful, this result object will contain all the data returned from the global watchlist
     * back to the app using the SDK.
     *
     * @see GlobalWatchlistResult
     */
    fun onGlobalWatchlistProcessed(globalWatchlistResult: GlobalWatchlistResult)

}
