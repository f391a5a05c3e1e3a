package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.NfcScanResult

/**
 * IncodeWelcome callback class for acquiring the results of an NFC scan.
 * The callback will finish with an [NfcScanResult] or [Throwable].
 */
@Keep
interface NfcScanListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param nfcScanResult IncodeWelcome's power packed to return additional information on the Nfc scan
     * process.
     *
     * @see NfcScanResult
     */
    fun onNfcScanCompleted(nfcScanResult: NfcScanResult)
}
