/*
 * Keeps the MoneyAmountRequestMapper passed at construction as a Java field and declares no
 * methods.
 */
package co.fentetia.crypto.data.network.mapper

class NotifyTransferRequestMapper(@JvmField val moneyAmountRequestMapper: MoneyAmountRequestMapper) {

  private companion object

}
