/*
 * Declares TransferTokenRequestMapper, which has only an empty private companion object.
 */
package co.fentetia.crypto.data.network.mapper

class TransferTokenRequestMapper {

  private companion object

}
