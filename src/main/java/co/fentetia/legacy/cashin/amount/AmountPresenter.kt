package co.fentetia.legacy.cashin.amount

import co.fentetia.legacy.model.CashInEndpointType
import co.fentetia.legacy.mvp.BaseMvpPresenter

/** The cash-in amount screen's presenter, as CashInAmountActivity and CashInAmountPresenter use it. */
interface AmountPresenter : BaseMvpPresenter<CashInAmountView> {

    fun onStartWithData(view: CashInAmountView, cashInDestination: CashInEndpointType)
}
