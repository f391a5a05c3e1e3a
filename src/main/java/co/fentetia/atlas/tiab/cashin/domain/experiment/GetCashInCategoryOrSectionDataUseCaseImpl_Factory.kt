/*
 * Each get() call builds a new GetCashInCategoryOrSectionDataUseCaseImpl, taking the section use
 * case, the category use case and the flag from their sources in the constructor's parameter
 * order.
 */
package co.fentetia.atlas.tiab.cashin.domain.experiment

import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.section.GetCashInSectionDataUseCaseImpl_Factory
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import ns.d_2
import ns.e_2

class GetCashInCategoryOrSectionDataUseCaseImpl_Factory(
  private val sectionDataUseCaseProvider: GetCashInSectionDataUseCaseImpl_Factory,
  private val categoryDataUseCaseFactory: GetCashInCategoryDataUseCaseImpl_Factory,
  private val featureFlagProvider: e_2<CashInV3FeatureFlag>
) :
    d_2<GetCashInCategoryOrSectionDataUseCaseImpl> {
  override fun get(): GetCashInCategoryOrSectionDataUseCaseImpl {
    // The flag is read here, at build time, so a value obtained later does not change an instance
    // that is already built.
    return GetCashInCategoryOrSectionDataUseCaseImpl(sectionDataUseCaseProvider.get(),
      categoryDataUseCaseFactory.get(), featureFlagProvider.get())
  }

  companion object {


  }
}
