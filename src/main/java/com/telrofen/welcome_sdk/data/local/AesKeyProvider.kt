/*
 * Supplies a Barcode.SoftwareAead keyed by the bytes of Barcode.getKeySalt, building a new one on
 * every invoke call.
 */
package com.telrofen.welcome_sdk.data.local

import functions.Supplier
import javax.crypto.spec.SecretKeySpec

/**
 * Creates a SoftwareAead from the AES key
 */
object AesKeyProvider : Supplier<Barcode.SoftwareAead> {
  override fun invoke(): Barcode.SoftwareAead {
    val keyBytes = Barcode.getKeySalt()
    // SecretKeySpec throws IllegalArgumentException when keyBytes is null or empty.
    val key = SecretKeySpec(keyBytes, "AES")
    return Barcode.SoftwareAead(key)
  }
}
