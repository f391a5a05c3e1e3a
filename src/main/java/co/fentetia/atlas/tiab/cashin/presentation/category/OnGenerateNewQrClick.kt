/*
 * Fetches data again for the product from getProduct, using the same path as redemption-result
 * handling.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

internal class OnGenerateNewQrClick(
    private val impl: CashInCategoryListViewModelImpl
) {
    suspend operator fun invoke() =
        impl.fetchDataAndHandleResult(product = impl.getProduct())
}
