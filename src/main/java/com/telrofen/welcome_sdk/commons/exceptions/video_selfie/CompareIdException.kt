/*
 * VideoSelfieException with a fixed message for a Video Selfie ID that differs from the ID Scan.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep
import kotlin.c_2

@c_2
@Keep
class CompareIdException : VideoSelfieException("The ID from Video Selfie does not match the ID from ID Scan")
