/*
 * Refetches data for the product currently returned by getProduct through the shared
 * fetch-and-handle path.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

internal class HandleCashbackRedemptionResult(
    private val impl: CashInCategoryListViewModelImpl
) {

    suspend operator fun invoke() {
        impl.fetchDataAndHandleResult(product = impl.getProduct())
    }
}
