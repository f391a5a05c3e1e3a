/*
 * Creates a new CoverPageRowsBuilder on every get, asking the stored resolver factory, which is
 * held under its Provider type, for a resolver each time.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.Factory
import ns.Provider

class CoverPageRowsBuilder_Factory(
  resourceResolverProvider: StringResourceResolver_Factory
) : Factory<CoverPageRowsBuilder> {
  private val resourceResolverProvider: Provider<out StringResourceResolver> = resourceResolverProvider

  override fun `get`(): CoverPageRowsBuilder =
      CoverPageRowsBuilder(resourceResolverProvider.`get`())

  companion object
}
