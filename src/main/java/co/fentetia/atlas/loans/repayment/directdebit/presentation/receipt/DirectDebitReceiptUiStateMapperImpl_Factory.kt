/*
 * Builds DirectDebitReceiptUiStateMapperImpl from a details mapper provider and a string resolver
 * provider, asking each for a value on every get call.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapper
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ss.d_2
import ss.i_2

/**
 * Both providers use out projections, so providers of any subtype of the two dependencies are
 * accepted.
 */
class DirectDebitReceiptUiStateMapperImpl_Factory internal constructor(
    private val directDebitDetailsUiModelMapperProvider: i_2<out DirectDebitDetailsUiModelMapper>,
    private val stringResourceResolverProvider: i_2<out StringResourceResolver>): d_2<DirectDebitReceiptUiStateMapperImpl> {
  override fun get(): DirectDebitReceiptUiStateMapperImpl =
      DirectDebitReceiptUiStateMapperImpl(directDebitDetailsUiModelMapperProvider.get(), stringResourceResolverProvider.get())

  /**
   * create takes the two concrete factories and passes them straight in as those providers, so
   * each must itself be such a provider.
   */
  companion object {
    @JvmStatic
    fun create(directDebitDetailsUiModelMapper: DirectDebitDetailsUiModelMapperImpl_Factory,
        stringResourceResolver: StringResourceResolver_Factory): DirectDebitReceiptUiStateMapperImpl_Factory =
        DirectDebitReceiptUiStateMapperImpl_Factory(directDebitDetailsUiModelMapper, stringResourceResolver)
  }
}
