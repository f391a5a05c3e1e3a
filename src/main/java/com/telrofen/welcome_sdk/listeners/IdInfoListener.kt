package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.IdInfoResult

@Keep
interface IdInfoListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * This includes the ID-ℹ️ module but **INDEPENDENT** of the scanning / camera functionality
     * found as part of the [IdScanListener].
     *
     * @param idInfoResult IncodeWelcome's power packed with information about the front/back of an ID,
     * plus the data that's found within the barcode, assuming the ID scanned had one.
     *
     * @see IdInfoResult
     */
    fun onIdInfoCompleted(idInfoResult: IdInfoResult)
}
