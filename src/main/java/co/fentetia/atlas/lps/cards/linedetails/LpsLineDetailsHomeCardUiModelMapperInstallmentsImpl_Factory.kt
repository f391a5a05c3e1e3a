/*
 * Builds a new installments mapper on every get, resolving the StringResourceResolver from its
 * provider at that call. The mapper factory calls this get directly for its installments argument.
 */
package co.fentetia.atlas.lps.cards.linedetails

import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Factory
import dagger.internal.Provider

public class LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl_Factory(
  private val resourceResolverProvider: Provider<StringResourceResolver>,
) : Factory<LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl> {
  public override fun
      get(): LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl =
      LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl(resourceResolverProvider.get())

  public companion object
}
