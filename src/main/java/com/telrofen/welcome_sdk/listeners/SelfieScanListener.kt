package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.selfie_capture.non_ui.NonUiSelfieScanController

/**
 * IncodeWelcome callback class for acquiring the results of Selfie scan.
 * The callback will finish with an [SelfieScanResult] or [Throwable].
 */
@Keep
interface SelfieScanListener : BaseListener {

    /**
     * Called when the non-UI selfie scan is ready to start.
     *
     * This call back is _non-ui_ so you need to design all the scanning screens
     * yourself.
     *
     * @param controller NonUiSelfieScanController is your vehicle to scanning. This
     * contains the methods required to setup scanning and listen for the
     * results.
     *
     * @see NonUiSelfieScanController
     */
    fun onSelfieScanReady(controller: NonUiSelfieScanController) {}

    /**
     * This callback gets fired when a Selfie Scan attempt has finished.
     * This includes when finished successfully or unsuccessfully.
     *
     * [onSelfieScanAttemptCompleted] does not return much more than what
     * [onSelfieScanCompleted] returns, but since the callback may be fired more
     * than once, all valid results are returned. If you need additional
     * information, like the automated suggestions, then glean that information
     * here.
     *
     * @param selfieScanResult a model with the Selfie Scan result, additional information can be gathered here.
     */
    fun onSelfieScanAttemptCompleted(selfieScanResult: SelfieScanResult) {}

    /**
     * This callback gets fired at the end of a successful Selfie Scan, and
     * not in an unsuccessful event. This information should be contacted with
     * [onSelfieScanAttemptCompleted].
     *
     * Uses callbacks in order to return. Errors will be thrown as [Throwable].
     *
     *
     * @param selfieScanResult a model with the Selfie Scan result, additional information can be gathered here.
     *
     * @see SelfieScanResult
     */
    fun onSelfieScanCompleted(selfieScanResult: SelfieScanResult)
}
