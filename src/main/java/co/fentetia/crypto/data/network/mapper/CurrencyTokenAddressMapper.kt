/*
 * Keeps the CryptoConfig given at construction as a Java field and declares no methods.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.crypto.config.CryptoConfig

class CurrencyTokenAddressMapper(@JvmField val config: CryptoConfig)
