package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.AESResult

/**
 * IncodeWelcome callback class for acquiring Advanced electronic signatures.
 * The callback will finish with an [AESResult] or [Throwable].
 */
@Keep
interface AESListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param aesResult IncodeWelcome's power packed to return additional
     * information on the AES process.
     *
     * @see AESResult
     */
    fun onAESCompleted(aesResult: AESResult)
}
