/*
 * Open base class for video selfie errors; each subclass supplies only a fixed message, and @Keep
 * stops shrinking from removing it.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

@Keep
open class VideoSelfieException(message: String) : Exception(message)
