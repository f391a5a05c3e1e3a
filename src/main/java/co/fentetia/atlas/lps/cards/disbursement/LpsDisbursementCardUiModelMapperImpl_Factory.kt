/*
 * Creates a new LpsDisbursementCardUiModelMapperImpl on every get(), taking one value from each
 * provider; it keeps no instance between calls.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2
import ns.i_2

class LpsDisbursementCardUiModelMapperImpl_Factory(
  stringResourceResolverProvider: StringResourceResolver_Factory,
  private val configProvider: i_2<LpsDisbursementCardUiConfig>
) : d_2<LpsDisbursementCardUiModelMapperImpl> {
  /**
   * StringResourceResolver_Factory is stored as an i_2, and get() reads the resolver through it.
   */
  private val stringResourceResolverProvider: i_2<StringResourceResolver> = stringResourceResolverProvider

  override fun get(): LpsDisbursementCardUiModelMapperImpl = LpsDisbursementCardUiModelMapperImpl(stringResourceResolverProvider.get(),
      configProvider.get())

  companion object
}
