/*
 * VideoSelfieException with a fixed message for spoken audio that doesn't match.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

@Keep
class AudioNotMatchedException : VideoSelfieException("Spoken audio doesn't match the requested statement")
