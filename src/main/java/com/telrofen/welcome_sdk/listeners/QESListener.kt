package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.QESResult

/**
 * IncodeWelcome callback class for acquiring Qualified electronic signatures.
 * The callback will finish with an [QESResult] or [Throwable].
 */
@Keep
interface QESListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param qesResult IncodeWelcome's power packed to return additional
     * information on the QES process.
     *
     * @see QESResult
     */
    fun onQESCompleted(qesResult: QESResult)
}
