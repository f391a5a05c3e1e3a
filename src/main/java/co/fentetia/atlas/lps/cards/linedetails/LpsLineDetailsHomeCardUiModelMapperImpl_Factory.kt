/*
 * Builds a new mapper on each get, pulling both product mappers at that moment. The installments
 * argument comes from the installments factory itself, which also creates a new instance each
 * call.
 */
package co.fentetia.atlas.lps.cards.linedetails

import dagger.internal.Factory
import dagger.internal.Provider

public class LpsLineDetailsHomeCardUiModelMapperImpl_Factory(
  private val oneDrawMapperProvider: Provider<LpsLineDetailsHomeCardUiModelMapperOneDraw>,
  private val installmentsMapperProvider: LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl_Factory,
) : Factory<LpsLineDetailsHomeCardUiModelMapperImpl> {
  public override fun get(): LpsLineDetailsHomeCardUiModelMapperImpl =
      LpsLineDetailsHomeCardUiModelMapperImpl(oneDrawMapperProvider.get(), installmentsMapperProvider.get())

  public companion object
}
