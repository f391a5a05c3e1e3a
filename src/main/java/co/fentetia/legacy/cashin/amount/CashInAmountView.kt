package co.fentetia.legacy.cashin.amount

import co.fentetia.legacy.cashin.amount.model.CashInAmountUiModel
import co.fentetia.legacy.mvp.BaseView
import org.json.JSONObject

/** The cash-in amount screen, as CashInAmountPresenter calls it. */
interface CashInAmountView : BaseView {

    fun showAmount(model: CashInAmountUiModel)

    fun onCloseRequested()

    fun onNavigationResponse(response: JSONObject)
}
