/*
 * Wraps raw key bytes so that two instances are equal and hash alike when their contents match,
 * and print as the Base58 encoding of those bytes.
 */
package app.crypto

import app.encoding.Base58

/** 公開鍵データをラップするクラスです。 */
internal class PublicKey2(private val bytes: ByteArray) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as PublicKey2
    return bytes.contentEquals(other.bytes)
  }

  override fun hashCode(): Int = bytes.contentHashCode()

  override fun toString(): String = Base58.encode(bytes)

  companion object
}
