package com.telrofen.welcome_sdk.data.local

import androidx.datastore.core.CorruptionException

/**
 * Handler for DataStore corruption that returns a default state
 */
internal object CorruptionFallbackHandler : (CorruptionException) -> EncryptedStoreData {
  /**
   * Corrupt data is dropped and reading carries on with a default state instead of throwing.
   */
  override fun invoke(ex: CorruptionException): EncryptedStoreData = EncryptedStoreData()
}
