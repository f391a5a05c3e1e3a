/*
 * Empty type under which the activity scope binds CryptoKeystoreManagerImpl.
 */
package co.fentetia.crypto.data.keystore

interface CryptoKeystoreManager {
}
