package co.fentetia.legacy.cashin

import android.app.Activity
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.navigation.presentation.HomeNavigator
import javax.inject.Provider

/** The payment flow's provider under the name that the older components call (no file held it). */
object PaymentFlowFactory {
    @JvmStatic
    fun create(
        activity: Provider<Activity>,
        paymentChannelsInteractor: Provider<PaymentChannelsInteractorImpl>,
        paymentParamsMapper: Provider<PaymentParamsMapper>,
        paymentFlowNavigator: Provider<out PaymentFlowNavigator>,
        homeNavigator: Provider<HomeNavigator>,
        dataSourceErrorHandler: Provider<DataSourceErrorHandler>,
        repaymentAnalytics: Provider<RepaymentAnalytics>
    ): Provider<PaymentFlowImpl> = Provider {
        PaymentFlowImpl(activity.get(), paymentChannelsInteractor.get(), paymentParamsMapper.get(), paymentFlowNavigator.get(),
            homeNavigator.get(), dataSourceErrorHandler.get(), repaymentAnalytics.get())
    }
}
