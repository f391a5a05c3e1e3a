/*
 * Contract for the disbursed card view model: updateModel feeds card data in, observeUiModel
 * exposes the resulting UI state, and the button handler starts a payment.
 */
package co.fentetia.atlas.lps.cards.disbursed

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel

abstract class LpsDisbursedCardViewModel : BaseRxViewModel() {

    abstract fun observeUiModel(): MutableLiveData<LpsDisbursedCardUiModel>

    abstract fun updateModel(lpsDisbursedCardModel: LpsDisbursedCardModel)

    abstract fun onPaymentNowButtonClicked(ctaText: String)

    companion object
}
