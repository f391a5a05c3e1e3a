/*
 * Extends Exception directly, so a handler that catches VideoSelfieException doesn't catch it.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

@Keep
class MaxVideoLengthReachedException : Exception("Video Selfie recording time exceeded the configured maximum video length.")
