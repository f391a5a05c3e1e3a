/*
 * Calls the view model's shared fetch-and-handle path with a null product instead of a specific
 * one.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

internal class FetchDataAndHandleResultResume(
    private val impl: CashInCategoryListViewModelImpl
) {

    suspend operator fun invoke() {
        impl.fetchDataAndHandleResult(product = null)
    }
}
