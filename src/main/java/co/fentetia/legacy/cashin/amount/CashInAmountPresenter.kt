/*
 * Presenter for the cash-in amount screen, which must be started through onStartWithData. That
 * method checks for a stored user key, then requests cash-in info and routes the result to the
 * view. A successful result is mapped to a CashInAmountUiModel and passed to showAmount, while the
 * other callback forwards its JSON to onNavigationResponse. The destination is also sent as an
 * analytics option with the request.
 */
package co.fentetia.legacy.cashin.amount

import android.annotation.SuppressLint
import co.fentetia.legacy.cashin.amount.model.CashInAmountUiModelMapper
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSource
import co.fentetia.legacy.model.CashInEndpointType
import co.fentetia.preferences.SecuritySettings
import javax.inject.Inject

class CashInAmountPresenter @Inject constructor(
        private val cashInInfoDataSource: CashInInfoDataSource,
        private val cashInAmountUiModelMapper: CashInAmountUiModelMapper,
        private val securitySettings: SecuritySettings) : AmountPresenter {


    override lateinit var view: CashInAmountView

    @SuppressLint("MissingSuperCall")
    override fun onStart(view: CashInAmountView): Nothing {
        throw UnsupportedOperationException("onStart not supported, call onStartWithData instead")
    }

    override fun onStartWithData(view: CashInAmountView, cashInDestination: CashInEndpointType) {
        // super.onStart runs the AmountPresenter default implementation, not the throwing override
        // above.
        super.onStart(view)
        val userKey = securitySettings.getUserKey()
        // Without a user key no request is made, and the view is asked to close.
        if (userKey == null) {
            view.onCloseRequested()
            return
        }
        cashInInfoDataSource.requestCashInInfo(
                {
                    view.showAmount(cashInAmountUiModelMapper.map(it, cashInDestination))
                },
                {
                    view.onNavigationResponse(it)
                },
                userKey,
                mapOf(KEY_ANALYTICS_CASH_IN_OPTION to cashInDestination.toAnalyticsChannelName()))
    }

    companion object {

        private const val KEY_ANALYTICS_CASH_IN_OPTION = "cashin_option"
    }

    /**
     * Maps each destination to a lowercase analytics name; for example, BANK becomes "bancario".
     */
    private fun CashInEndpointType.toAnalyticsChannelName(): String {
        return when (this) {
            CashInEndpointType.OXXO -> "oxxo"
            CashInEndpointType.BANK -> "bancario"
            CashInEndpointType.TRANSFER -> "transfer"
        }
    }
}
