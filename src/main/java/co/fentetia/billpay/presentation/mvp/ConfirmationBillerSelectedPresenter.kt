package co.fentetia.billpay.presentation.mvp

import androidx.annotation.DrawableRes
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.presentation.analytics.BillPayAnalyticsEvents
import co.fentetia.billpay.presentation.analytics.ConfirmBillerSelectedAmplitudeAnalytics
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.ui.mapper.IconMapper
import co.fentetia.billpay.ui.navigation.BillersCategoryNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Inject

/** The confirmation screen that a biller was selected (the first commit lacks its view and presenter). */
interface ConfirmationBillerSelectedView : WithFinish {
    fun showSelectedBiller(@DrawableRes billerIcon: Int, selectedBillerName: String)
}

/**
 * Shows the biller that the user selected; done leads home, add another back to the categories of
 * the same flow, back closes the screen.
 */
class ConfirmationBillerSelectedPresenter @Inject internal constructor(
    private val view: ConfirmationBillerSelectedView,
    private val iconMapper: IconMapper,
    private val billersCategoryNavigator: BillersCategoryNavigator,
    private val homeNavigator: HomeNavigator,
    private val analytics: ConfirmBillerSelectedAmplitudeAnalytics,
) {
    private lateinit var billPayFlow: BillPayFlow
    private var accountId: String? = null
    private var availableBalance: Money? = null

    fun initialize(biller: Biller, billPayFlow: BillPayFlow, accountId: String?, availableBalance: Money?) {
        this.billPayFlow = billPayFlow
        this.accountId = accountId
        this.availableBalance = availableBalance
        view.showSelectedBiller(iconMapper.map(biller.billerIcon), biller.name)
    }

    fun onDoneClicked() {
        homeNavigator.openHome()
        analytics.logExit(BillPayAnalyticsEvents.confirmBillerExitEvent())
    }

    fun onAddAnotherClicked() {
        billersCategoryNavigator.navigateTo(billPayFlow, accountId, availableBalance)
        view.finish()
        analytics.logExit(AmplitudeExit.exitEvent())
    }

    fun onBackClicked() {
        view.finish()
        analytics.logExit(AmplitudeExit.BACK)
    }
}
