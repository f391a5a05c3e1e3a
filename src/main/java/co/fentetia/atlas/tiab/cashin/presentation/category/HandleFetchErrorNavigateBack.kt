/*
 * A no-argument function object that asks the view model to navigate back when called.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

internal class HandleFetchErrorNavigateBack(
    private val impl: CashInCategoryListViewModelImpl
) : () -> Unit {
    override fun invoke() {
        impl.navigateBack()
    }
}
