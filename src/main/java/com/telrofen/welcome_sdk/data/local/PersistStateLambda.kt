package com.telrofen.welcome_sdk.data.local

/**
 * Lambda that replaces the stored state with a default one
 */
internal class PersistStateLambda {
  /**
   * The incoming state is ignored; every call returns a new default.
   */
  suspend operator fun invoke(state: EncryptedStoreData): EncryptedStoreData {
    return EncryptedStoreData()
  }
}
