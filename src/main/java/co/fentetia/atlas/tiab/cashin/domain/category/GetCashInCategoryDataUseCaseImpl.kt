/*
 * Implements GetCashInCategoryDataUseCase by passing the product straight to
 * CashInRepo.getCashInOptionsData, and Anvil binds it to that interface in ActivityScope.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.tiab.cashin.domain.CashInRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetCashInCategoryDataUseCase::class)
class GetCashInCategoryDataUseCaseImpl @Inject constructor(
    private val repo: CashInRepo
) : GetCashInCategoryDataUseCase {
    /**
     * Both success and error come back from the repository untouched; no mapping or caching
     * happens here.
     */
    override suspend fun execute(product: String) = repo.getCashInOptionsData(product)
}
