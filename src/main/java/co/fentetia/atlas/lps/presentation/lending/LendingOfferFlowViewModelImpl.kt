/*
 * Picks which lending screen to open from the product type in the started draw data, and publishes
 * that choice as a navigation key. The state starts from LendingOfferFlowUiState(null) until
 * onStart replaces it.
 */
package co.fentetia.atlas.lps.presentation.lending

import co.fentetia.atlas.lps.core.domain.model.ProductType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LendingOfferFlowViewModelImpl @Inject constructor() :
    LendingOfferFlowViewModel() {

    private val mutableState = MutableStateFlow(
        LendingOfferFlowUiState(null)
    )

    override val uiState: StateFlow<LendingOfferFlowUiState> = mutableState.asStateFlow()

    override fun onStart(event: Event.OnStart) {
        val drawAvailableData = event.drawAvailableData
        // ONE_DRAW maps to the draw key and INSTALLMENTS to the installments key. Any other type
        // throws IllegalStateException through error, before the state is touched.
        val navKey = when (drawAvailableData.productType) {
            ProductType.ONE_DRAW -> LendingDrawNavKey(drawAvailableData)
            ProductType.INSTALLMENTS -> LendingInstallmentsNavKey(drawAvailableData)
            else -> error("Unsupported product type at LendingOfferFlowViewModel: ${drawAvailableData.productType}")
        }

        // Replaces the whole state with a new object rather than copying the old one.
        mutableState.update { LendingOfferFlowUiState(navKey = navKey) }
    }
}
