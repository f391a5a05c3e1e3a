/*
 * Sends each product request to one of two data use cases, chosen by a flag injected once at
 * construction, so the choice is fixed for the life of the instance. Only ENABLED selects the
 * section use case; any other value falls to the category one. Callers get
 * RequestResult<SectionOptions> either way and cannot tell which one ran.
 */
package co.fentetia.atlas.tiab.cashin.domain.experiment

import co.fentetia.atlas.tiab.cashin.domain.category.GetCashInCategoryDataUseCase
import co.fentetia.atlas.tiab.cashin.domain.section.GetCashInSectionDataUseCase
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as GetCashInCategoryOrSectionDataUseCase in ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetCashInCategoryOrSectionDataUseCase::class)
class GetCashInCategoryOrSectionDataUseCaseImpl @Inject constructor(
  private val sectionDataUseCase: GetCashInSectionDataUseCase,
  private val categoryDataUseCase: GetCashInCategoryDataUseCase,
  private val featureFlag: CashInV3FeatureFlag
) : GetCashInCategoryOrSectionDataUseCase {
  // The V3 flag chooses the sectioned options; without it the plain category list is read.
  override suspend fun execute(product: String) =
    if (featureFlag == CashInV3FeatureFlag.ENABLED) sectionDataUseCase.execute(product) else categoryDataUseCase.execute(product)
}
