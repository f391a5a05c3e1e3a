/*
 * Polls cashback redemption status for the current product, reading it once at start, and hands
 * every emitted result to this instance's collector until the flow ends.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

internal class StartCashbackPolling(
    private val impl: CashInCategoryListViewModelImpl
) {

    private val resultCollector = PollingResultCollector(impl)

    suspend operator fun invoke() =
        impl.pollCashbackRedemptionStatusUseCase.execute(product = impl.getProduct()).collect(resultCollector)
}
