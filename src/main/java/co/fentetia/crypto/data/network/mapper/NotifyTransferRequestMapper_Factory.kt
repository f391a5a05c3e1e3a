/*
 * Supplies NotifyTransferRequestMapper through d_2. Its MoneyAmountRequestMapper is constructed
 * directly instead of coming from a provider, so each get() call creates two new objects.
 */
package co.fentetia.crypto.data.network.mapper

import ns.d_2

class NotifyTransferRequestMapper_Factory : d_2<NotifyTransferRequestMapper> {
  override fun get(): NotifyTransferRequestMapper = newInstance()

  companion object {
    @JvmStatic
    fun newInstance(): NotifyTransferRequestMapper = NotifyTransferRequestMapper(MoneyAmountRequestMapper())
  }
}
