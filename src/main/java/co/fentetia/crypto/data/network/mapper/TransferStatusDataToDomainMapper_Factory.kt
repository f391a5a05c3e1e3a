/*
 * Supplies TransferStatusDataToDomainMapper through d_2. The mapper has no dependencies, so get()
 * just returns newInstance().
 */
package co.fentetia.crypto.data.network.mapper

import ns.d_2

class TransferStatusDataToDomainMapper_Factory : d_2<TransferStatusDataToDomainMapper> {
  override fun get(): TransferStatusDataToDomainMapper = newInstance()

  companion object {
    @JvmStatic
    fun newInstance(): TransferStatusDataToDomainMapper = TransferStatusDataToDomainMapper()
  }
}
