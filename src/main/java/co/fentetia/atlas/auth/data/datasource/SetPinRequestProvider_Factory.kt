/*
 * Supplies SetPinRequestProvider instances: create wraps a provider of
 * AttributionDeviceDataFactory, get resolves that provider and delegates to newInstance, and
 * newInstance calls the constructor.
 */
package co.fentetia.atlas.auth.data.datasource

import ns.d_2
import ns.i_2

/**
 * Each get() reads the provider again and builds a new instance.
 */
class SetPinRequestProvider_Factory(
  private val attributionDeviceDataFactoryProvider: i_2<AttributionDeviceDataFactory>,
) : d_2<SetPinRequestProvider> {
  override fun get(): SetPinRequestProvider {
    return newInstance(attributionDeviceDataFactoryProvider.get())
  }

  public companion object {
    /**
     * Only stores the provider; no dependency is resolved until get.
     */
    @JvmStatic
    public fun create(
      attributionDeviceDataFactory: i_2<AttributionDeviceDataFactory>,
    ): SetPinRequestProvider_Factory {
      return SetPinRequestProvider_Factory(attributionDeviceDataFactory)
    }

    /**
     * Usable directly when an AttributionDeviceDataFactory is already at hand, bypassing the
     * provider.
     */
    @JvmStatic
    public fun newInstance(
      attributionDeviceDataFactory: AttributionDeviceDataFactory,
    ): SetPinRequestProvider {
      return SetPinRequestProvider(attributionDeviceDataFactory)
    }
  }
}
