/*
 * Serializable body that carries a single recording identifier string, recordingId.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import kotlinx.serialization.Serializable

@Serializable
data class ResponseImportRecordings(
    val recordingId: String
)
