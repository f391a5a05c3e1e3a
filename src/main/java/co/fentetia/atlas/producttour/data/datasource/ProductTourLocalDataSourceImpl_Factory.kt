/*
 * Builds ProductTourLocalDataSourceImpl instances from a supplied SecurePreferences source.
 */
package co.fentetia.atlas.producttour.data.datasource

import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.utilities.preferences.SecurePreferences_Factory

import ns.d_2
import ns.i_2

class ProductTourLocalDataSourceImpl_Factory(
  private val securePreferences: i_2<SecurePreferences>
) : d_2<ProductTourLocalDataSourceImpl> {
  /**
   * Constructs a fresh instance on every call, asking securePreferences.get() each time for the
   * preferences to pass in.
   */
  override fun `get`(): ProductTourLocalDataSourceImpl =
      ProductTourLocalDataSourceImpl(securePreferences.`get`())

  companion object {
    // Accepts a SecurePreferences_Factory and keeps it as the preferences source for get().
    @JvmStatic
    fun create(securePreferences: SecurePreferences_Factory): ProductTourLocalDataSourceImpl_Factory
        = ProductTourLocalDataSourceImpl_Factory(securePreferences)
  }
}
