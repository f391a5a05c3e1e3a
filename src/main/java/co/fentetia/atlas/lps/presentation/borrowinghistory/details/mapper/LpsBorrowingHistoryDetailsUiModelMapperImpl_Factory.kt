/*
 * Builds LpsBorrowingHistoryDetailsUiModelMapperImpl for Dagger from three providers: resource
 * resolver, breakdown mapper and agreements mapper. create wraps them, and get resolves each one
 * and passes them to newInstance.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.mapper

import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Factory
import javax.inject.Provider

public class LpsBorrowingHistoryDetailsUiModelMapperImpl_Factory(
  private val resourceResolverProvider: Provider<StringResourceResolver>,
  private val breakdownMapperProvider: Provider<LpsBorrowingHistoryDetailsBreakdownUiModelMapper>,
  private val agreementsMapperProvider: Provider<AgreementsUiModelMapper>,
) : Factory<LpsBorrowingHistoryDetailsUiModelMapperImpl> {
  /**
   * All three providers are read on every call, in parameter order, and a new mapper is returned
   * each time.
   */
  override fun `get`(): LpsBorrowingHistoryDetailsUiModelMapperImpl = newInstance(resourceResolverProvider.get(),
      breakdownMapperProvider.get(), agreementsMapperProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      resourceResolverProvider: Provider<StringResourceResolver>,
      breakdownMapperProvider: Provider<LpsBorrowingHistoryDetailsBreakdownUiModelMapper>,
      agreementsMapperProvider: Provider<AgreementsUiModelMapper>,
    ): LpsBorrowingHistoryDetailsUiModelMapperImpl_Factory = LpsBorrowingHistoryDetailsUiModelMapperImpl_Factory(resourceResolverProvider,
        breakdownMapperProvider, agreementsMapperProvider)

    // Arguments follow the constructor's order. Swapping the two mapper arguments would not
    // compile, since their types differ.
    @JvmStatic
    public fun newInstance(
      resourceResolver: StringResourceResolver,
      breakdownMapper: LpsBorrowingHistoryDetailsBreakdownUiModelMapper,
      agreementsMapper: AgreementsUiModelMapper,
    ): LpsBorrowingHistoryDetailsUiModelMapperImpl = LpsBorrowingHistoryDetailsUiModelMapperImpl(resourceResolver,
        breakdownMapper, agreementsMapper)
  }
}
