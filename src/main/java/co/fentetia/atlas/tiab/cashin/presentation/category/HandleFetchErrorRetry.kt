/*
 * A no-argument function object that restarts the view model with the product captured at
 * construction.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

internal class HandleFetchErrorRetry(
    private val impl: CashInCategoryListViewModelImpl,
    private val product: String
) : () -> Unit {
    override fun invoke() {
        impl.onStart(product)
    }
}
