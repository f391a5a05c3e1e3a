/*
 * Builds EnterAmountAnalyticsImpl directly, asking its provider for a StringResourceResolver on
 * every get call.
 */
package co.fentetia.atlas.lps.presentation.payment.analytics

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.Factory
import ns.Provider

class EnterAmountAnalyticsImpl_Factory(resourceResolverProvider: StringResourceResolver_Factory) : Factory<EnterAmountAnalyticsImpl> {

  /**
   * The concrete factory is held as a Provider, which type-checks only because it implements
   * Provider of StringResourceResolver.
   */
  private val resourceResolverProvider: Provider<StringResourceResolver> = resourceResolverProvider

  public override fun `get`(): EnterAmountAnalyticsImpl = EnterAmountAnalyticsImpl(
    resourceResolverProvider.`get`()
  )

  companion object
}
