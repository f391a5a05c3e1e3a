/*
 * Supplies NotifyTransferDataToDomainMapper through d_2. The mapper takes no arguments, so get()
 * and newInstance each return a new instance.
 */
package co.fentetia.crypto.data.network.mapper

import ns.d_2

class NotifyTransferDataToDomainMapper_Factory : d_2<NotifyTransferDataToDomainMapper> {
  override fun get(): NotifyTransferDataToDomainMapper = newInstance()

  companion object {
    @JvmStatic
    fun newInstance(): NotifyTransferDataToDomainMapper = NotifyTransferDataToDomainMapper()
  }
}
