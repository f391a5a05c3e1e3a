package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.results.AddNOM151ArchiveResult

/**
 * IncodeWelcome callback class for adding a NOM151 electronic archive.
 * The callback will finish with an [AddNOM151ArchiveResult] or [Throwable].
 */
@Keep
interface AddNOM151ArchiveListener : BaseListener {
    /**
     * Called when the flow ends. This function will be called if the module is
     * successful, has failed, or was cancelled by the user.
     *
     * @param addNOM151ArchiveResult IncodeWelcome's power packed to return additional
     * information on the NOM151 archive addition process.
     *
     * @see AddNOM151ArchiveResult
     */
    fun onAddNOM151ArchiveListener(addNOM151ArchiveResult: AddNOM151ArchiveResult)
}
