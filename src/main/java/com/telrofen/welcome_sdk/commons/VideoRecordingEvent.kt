/*
 * Events implementing VideoRecordingEvent, each carrying the RecordModule whose video recording or
 * upload has started.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.RecordModule

interface VideoRecordingEvent {

    data class VideoRecordingStarted(val module: RecordModule) : VideoRecordingEvent

    data class VideoRecordingUploadStarted(val module: RecordModule) : VideoRecordingEvent

}
