/*
 * Keeps the Country given at construction as a Java field and declares no methods.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.atlas.config.Country

class CreateWalletRequestMapper(@JvmField val country: Country) {

  private companion object

}
