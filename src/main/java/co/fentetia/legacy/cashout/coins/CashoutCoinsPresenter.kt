/*
 * Confirms a cashout through the coins channel. It asks the cashout interactor for confirmation
 * data. On success it navigates to the confirm-details screen; on failure it finishes the view and
 * passes the error to the shared handler. The subscription is bound to the view with withView and
 * registered through trackDisposable on the lifecycle-aware base presenter.
 */
package co.fentetia.legacy.cashout.coins

import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.presentation.mvp.LifecycleDestroyAwareRxPresenter
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.presentation.rx.withView
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.navigation.cashout.ConfirmCashoutDetailsNavigator
import javax.inject.Inject

class CashoutCoinsPresenter @Inject constructor(
    originalView: CashoutCoinsView,
    originalConfirmCashoutDetailsNavigator: ConfirmCashoutDetailsNavigator,
    dataSourceErrorHandler: DataSourceErrorHandler,
    cashoutInteractor: CashoutInteractor
) : LifecycleDestroyAwareRxPresenter<CashoutCoinsView>(originalView),
    CashoutCoinsContract {

    private var detailsView = originalView
    private var confirmNavigator = originalConfirmCashoutDetailsNavigator
    private val dataSourceErrorHandler = dataSourceErrorHandler
    private val cashoutInteractor = cashoutInteractor

    /**
     * The outlet is always the COINS channel and the last argument is always null, so only the two
     * details passed in vary between calls.
     */
    override fun confirmCashout(cashoutDetail: CashoutDetail, loanDetails: LoanDetails) {
        trackDisposable(
            cashoutInteractor.loadCashoutData(
                cashoutDetail,
                loanDetails,
                CashoutOutlet(CashoutChannelId.COINS),
                null
            )
                .subscribeOn(m.b.m0.a.c())
                .observeOn(m.b.e0.b.a.a())
                .withView(getDetailsView())
                .subscribe({ onConfirmSuccess(it) }, { onConfirmError(it) })
        )
    }

    private fun onConfirmSuccess(confirmDetailsData: ConfirmDetailsData) {
        confirmNavigator.navigate(confirmDetailsData)
    }

    /**
     * The view is finished before the handler runs, so any load failure closes the screen as well
     * as reporting the error.
     */
    private fun onConfirmError(e: Throwable) {
        getDetailsView().finish()
        dataSourceErrorHandler.handleError(e)
    }

    /**
     * Same view reference used both for withView and for finishing the screen on error.
     */
    fun getDetailsView(): CashoutCoinsView {
        return detailsView
    }
}
