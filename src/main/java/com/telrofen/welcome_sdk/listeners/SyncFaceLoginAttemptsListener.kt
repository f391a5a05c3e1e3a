package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncError
import com.telrofen.welcome_sdk.data.FaceLoginAttemptSyncResult

/**
 * Callbacks for when a face login attempt is complete or has failed.
 */
@Keep
interface SyncFaceLoginAttemptsListener {
    /**
     * Function called once sync is complete.
     *
     * @param faceLoginAttemptSyncResult  returns the # of successful and failed uploads
     */
    fun onFaceLoginAttemptSyncCompleted(faceLoginAttemptSyncResult: FaceLoginAttemptSyncResult)

    /**
     * Function called when sync has failed.
     *
     * @param faceLoginAttemptSyncError  returns the cause of failure
     */
    fun onError(faceLoginAttemptSyncError: FaceLoginAttemptSyncError)

    /**
     * Called as the sync progresses.
     *
     * @param completionPercentage A float representation of a percentage, ranging from 0.0 to 1.0.
     */
    fun onSyncProgressUpdate(completionPercentage: Float)
}
