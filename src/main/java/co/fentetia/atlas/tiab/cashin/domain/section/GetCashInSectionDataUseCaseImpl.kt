/*
 * Binds GetCashInSectionDataUseCase in ActivityScope to a class that passes the product straight
 * to the repo.
 */
package co.fentetia.atlas.tiab.cashin.domain.section

import co.fentetia.atlas.tiab.cashin.domain.CashInRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Reads the sectioned cash-in options of a product from the repo.
 */
@ContributesBinding(ActivityScope::class, GetCashInSectionDataUseCase::class)
class GetCashInSectionDataUseCaseImpl @Inject constructor(
    private val cashInRepo: CashInRepo
) : GetCashInSectionDataUseCase {
    /**
     * The return type is inferred from the repo call and must match the interface's RequestResult
     * of SectionOptions.
     */
    override suspend fun execute(product: String) = cashInRepo.getSectionOptionsData(product)
}
