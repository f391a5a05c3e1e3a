/*
 * Builds a new one-draw mapper on every get, taking the StringResourceResolver from its provider
 * at that moment. As a result, each call yields a distinct instance.
 */
package co.fentetia.atlas.lps.cards.linedetails

import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Factory
import dagger.internal.Provider

public class LpsLineDetailsHomeCardUiModelMapperOneDrawImpl_Factory(
  private val resourceResolverProvider: Provider<StringResourceResolver>,
) : Factory<LpsLineDetailsHomeCardUiModelMapperOneDrawImpl> {
  public override fun get(): LpsLineDetailsHomeCardUiModelMapperOneDrawImpl =
      LpsLineDetailsHomeCardUiModelMapperOneDrawImpl(resourceResolverProvider.get())

  public companion object
}
