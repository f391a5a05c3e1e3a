/*
 * Error callback used when starting recording for a stream-frames module. It logs only the module
 * and discards the throwable.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.data.StreamFramesModule

class RecordingStartErrorHandler internal constructor(private val module: StreamFramesModule) :
        (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        timber.log.Timber.e("Error while awaiting start recording API for module: " + module)
    }
}
