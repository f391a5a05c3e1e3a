/*
 * VideoSelfieException with a fixed message for Video Selfie OCR that differs from the ID Scan
 * OCR.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep
import kotlin.c_2

@c_2
@Keep
class CompareOcrException : VideoSelfieException(
    "The OCR from Video Selfie does not match the OCR from ID Scan",
)
