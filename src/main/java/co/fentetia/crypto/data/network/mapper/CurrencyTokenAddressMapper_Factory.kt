/*
 * Builds CurrencyTokenAddressMapper instances through the d_2 type. Every get() call reads
 * configProvider again and passes the result to newInstance, which calls the constructor, so each
 * call yields a fresh mapper.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.crypto.config.CryptoConfig
import ns.d_2
import ns.i_2

class CurrencyTokenAddressMapper_Factory(
  configProvider: i_2<CryptoConfig>
) : d_2<CurrencyTokenAddressMapper> {
  @JvmField
  val configProvider: i_2<CryptoConfig>
  init {
    this.configProvider = configProvider
  }

  override fun get(): CurrencyTokenAddressMapper = newInstance(configProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(config: CryptoConfig): CurrencyTokenAddressMapper =
        CurrencyTokenAddressMapper(config)
  }
}
