/*
 * Builds the select-provider helper with no injected inputs. It passes the analytics lambda built
 * from the updateCarrier event definition, and each get() call constructs a new helper.
 */
package co.fentetia.atlas.topup.ui.selectprovider.analytics

import ns.Factory

object TopUpSelectProviderBrazeHelper_Factory : Factory<TopUpSelectProviderBrazeHelper> {
  override fun get(): TopUpSelectProviderBrazeHelper =
      TopUpSelectProviderBrazeHelper(
          TopUpSelectProviderBrazeHelper.UpdateCarrierEvent.updateCarrier.buildAnalytics())
}
