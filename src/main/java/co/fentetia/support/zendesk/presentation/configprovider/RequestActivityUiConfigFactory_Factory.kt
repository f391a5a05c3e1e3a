/*
 * Builds RequestActivityUiConfigFactory instances on demand: create wraps a resolver provider, and
 * each get call builds a new factory from that provider's resolver.
 */
package co.fentetia.support.zendesk.presentation.configprovider

import co.fentetia.views.resourceresolver.StringResourceResolver

import ns.Factory
import ns.Provider2

class RequestActivityUiConfigFactory_Factory(
  private val provider: Provider2<StringResourceResolver>
) : Factory<RequestActivityUiConfigFactory> {
  /**
   * Nothing is cached here, so each call constructs a fresh instance.
   */
  override fun `get`(): RequestActivityUiConfigFactory = RequestActivityUiConfigFactory(provider.`get`())

  companion object {
    @JvmStatic
    fun create(stringResourceResolver: Provider2<StringResourceResolver>): RequestActivityUiConfigFactory_Factory = RequestActivityUiConfigFactory_Factory(stringResourceResolver)
  }
}
