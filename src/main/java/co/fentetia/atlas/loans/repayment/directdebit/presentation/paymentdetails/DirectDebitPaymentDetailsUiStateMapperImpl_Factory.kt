/*
 * Supplies the view-model mapper to the dependency graph from two providers. Each get call
 * resolves both providers at that moment and constructs a fresh mapper, so the providers decide
 * whether the collaborators are shared. create only wraps the given providers.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails

import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapper
import co.fentetia.views.resourceresolver.StringResourceResolver

import dagger.internal.Factory
import dagger.internal.Provider

internal class DirectDebitPaymentDetailsUiStateMapperImpl_Factory(
  private val detailsUiModelMapperProvider: Provider<DirectDebitDetailsUiModelMapper>,
  private val stringResourceResolverProvider: Provider<StringResourceResolver>,
) : Factory<DirectDebitPaymentDetailsUiStateMapperImpl> {
  /**
   * Resolving happens here and not at construction, so building the factory never triggers either
   * dependency.
   */
  public override fun `get`(): DirectDebitPaymentDetailsUiStateMapperImpl =
      DirectDebitPaymentDetailsUiStateMapperImpl(detailsUiModelMapperProvider.`get`(), stringResourceResolverProvider.`get`())

  public companion object {
    // Exposed as a static so Java callers can build the factory without going through the
    // companion.
    @JvmStatic
    public fun create(
      detailsUiModelMapper: Provider<DirectDebitDetailsUiModelMapper>,
      stringResourceResolver: Provider<StringResourceResolver>,
    ): DirectDebitPaymentDetailsUiStateMapperImpl_Factory =
        DirectDebitPaymentDetailsUiStateMapperImpl_Factory(detailsUiModelMapper,
        stringResourceResolver)
  }
}
