/*
 * Supplies WalletDetailsDataToDomainMapper through d_2. create returns a new factory, and get() or
 * newInstance returns a new mapper, since the mapper needs no dependencies.
 */
package co.fentetia.crypto.data.network.mapper

import ns.d_2

class WalletDetailsDataToDomainMapper_Factory : d_2<WalletDetailsDataToDomainMapper> {
  override fun get(): WalletDetailsDataToDomainMapper = newInstance()

  companion object {
    @JvmStatic
    fun create(): WalletDetailsDataToDomainMapper_Factory = WalletDetailsDataToDomainMapper_Factory()

    @JvmStatic
    fun newInstance(): WalletDetailsDataToDomainMapper = WalletDetailsDataToDomainMapper()
  }
}
