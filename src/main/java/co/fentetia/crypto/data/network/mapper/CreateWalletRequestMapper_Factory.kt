/*
 * Builds CreateWalletRequestMapper instances through the d_2 type. Each get() call asks the stored
 * i_2 provider for a Country and passes it to newInstance, which calls the constructor, so every
 * call returns a new mapper. The static create method wraps a provider in a new factory.
 */
package co.fentetia.crypto.data.network.mapper

import co.fentetia.atlas.config.Country
import ns.d_2
import ns.i_2

class CreateWalletRequestMapper_Factory(
  countryProvider: i_2<Country>
) : d_2<CreateWalletRequestMapper> {
  @JvmField
  val countryProvider: i_2<Country>
  init {
    this.countryProvider = countryProvider
  }

  override fun get(): CreateWalletRequestMapper = newInstance(countryProvider.get())

  companion object {
    @JvmStatic
    fun create(country: i_2<Country>): CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory(country)

    @JvmStatic
    fun newInstance(country: Country): CreateWalletRequestMapper =
        CreateWalletRequestMapper(country)
  }
}
