/*
 * Implements Dagger's Factory for GetCashInCategoryDataUseCaseImpl, building a new use case on
 * each get call around the repository that CashInRepoImpl_Factory supplies.
 */
package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.tiab.cashin.data.CashInRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.CashInRepo

import dagger.internal.Factory

class GetCashInCategoryDataUseCaseImpl_Factory(
    private val provider: CashInRepoImpl_Factory
) : Factory<GetCashInCategoryDataUseCaseImpl> {
    override fun get(): GetCashInCategoryDataUseCaseImpl {
        // The cast throws ClassCastException if the provider's value is not a CashInRepo.
        return GetCashInCategoryDataUseCaseImpl(provider.get() as CashInRepo)
    }

    companion object
}
