/*
 * Creates a new ConfirmUiModelMapperImpl on each get() call from the resolver its provider
 * returns, cast to StringResourceResolver. newInstance only wraps the given
 * StringResourceResolver_Factory in this factory.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ss.d_2
import ss.i_2

class ConfirmUiModelMapperImpl_Factory(
  private val stringResourceResolverProvider: i_2<*>
) : d_2<ConfirmUiModelMapperImpl> {
  override fun `get`(): ConfirmUiModelMapperImpl =
      ConfirmUiModelMapperImpl(stringResourceResolverProvider.`get`() as StringResourceResolver)


  companion object {
    @JvmStatic
    fun newInstance(
      stringResourceResolver: StringResourceResolver_Factory
    ): ConfirmUiModelMapperImpl_Factory = ConfirmUiModelMapperImpl_Factory(stringResourceResolver)
  }
}
