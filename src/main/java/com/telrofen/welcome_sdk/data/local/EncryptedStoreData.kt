/*
 * Serializable map of string keys to Value2 entries, empty by default.
 */
package com.telrofen.welcome_sdk.data.local

import kotlinx.serialization.Serializable

@Serializable
internal data class EncryptedStoreData(
    val values: Map<String, Value2> = emptyMap(),
)
