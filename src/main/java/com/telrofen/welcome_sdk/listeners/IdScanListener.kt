package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.id_capture.non_ui.NonUiIdScanController

/**
 * IncodeWelcome callback class for acquiring the results associated with
 * scanning of a physical or digital ID. This callback is fired for the
 * front and back of the ID. The callback will finish with an
 * [IdScanResult] or [Throwable].
 */
@Keep
interface IdScanListener : BaseListener {

    /**
     * Called when the non-UI ID scan is ready to start.
     *
     * This call back is _non-ui_ so you need to design all the scanning screens
     * yourself.
     *
     * @param controller NonUiIdScanController is your vehicle to scanning. This
     * contains the methods required to setup scanning and listen for the
     * results.
     *
     * @see NonUiIdScanController
     */
    fun onIdScanReady(controller: NonUiIdScanController) {}

    /**
     * This callback gets fired when a front-side ID Scan attempt has finished.
     * This includes when finished successfully or unsuccessfully.
     *
     * [onIdFrontAttemptCompleted] does not return much more than what
     * [onIdFrontCompleted] returns, but since the callback may be fired more
     * than once, all valid results are returned. If you need additional
     * information, like the automated suggestions, then glean that information
     * here.
     *
     * @param frontIdScanResult a model with the IdScan result, addtional information can be gathered here.
     */
    fun onIdFrontAttemptCompleted(frontIdScanResult: IdScanResult) {}

    /**
     * This callback gets fired at the end of a successful front-side ID Scan,
     * and not in an unsuccessul event. This information should be contacted
     * with [onIdFrontAttemptCompleted].
     *
     * Uses callbacks in order to return. Errors will be thrown as [Throwable].
     *
     * @param frontIdScanResult a model with the IdScan result, addtional information can be gathered here.
     *
     * @see IdScanResult
     */
    fun onIdFrontCompleted(frontIdScanResult: IdScanResult)

    /**
     * This callback gets fired when a back-side ID Scan attempt has finished.
     * This includes when finished successfully or unsuccessfully.
     *
     * [onIdBackAttemptCompleted] does not return much more than what
     * [onIdBackCompleted] returns, but since the callback may be fired more
     * than once, all valid results are returned. If you need additional
     * information, like the automated suggestions, then glean that information
     * here.
     *
     * @param backIdScanResult a model with the IdScan result, addtional information can be gathered here.
     */
    fun onIdBackAttemptCompleted(backIdScanResult: IdScanResult) {}

    /**
     * This callback gets fired at the end of a successful back-side ID Scan,
     * and not in an unsuccessul event. This information should be contacted
     * with [onIdBackAttemptCompleted].
     *
     * Uses callbacks in order to return. Errors will be thrown as [Throwable].
     *
     * @param backIdScanResult a model with the IdScan result, addtional information can be gathered here.
     *
     * @see IdScanResult
     */
    fun onIdBackCompleted(backIdScanResult: IdScanResult)
}
