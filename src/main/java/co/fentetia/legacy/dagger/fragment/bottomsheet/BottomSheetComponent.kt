package co.fentetia.legacy.dagger.fragment.bottomsheet

import android.app.Activity
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.viewmodel.ViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.loan.loc.analytics.PaymentSuccessAnalytics
import co.fentetia.legacy.cards.loan.loc.analytics.PaymentSuccessBrazeAnalytics
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.home.bottomsheets.paymentsuccess.PaymentSuccessBottomSheet
import co.fentetia.legacy.home.bottomsheets.paymentsuccess.PaymentSuccessBottomSheetViewModel
import co.fentetia.legacy.home.bottomsheets.paymentsuccess.PaymentSuccessBottomSheetViewModelImpl
import co.fentetia.legacy.home.bottomsheets.paymentsuccess.data.repository.PaymentSuccessApi
import co.fentetia.legacy.home.bottomsheets.paymentsuccess.data.repository.PaymentSuccessRepositoryImpl
import javax.inject.Provider

/**
 * The older home's bottom sheets' graph (no file held it; written from the payment success sheet's call): the sheet's
 * view model factory, over the app's services (`AppService`) and the acknowledgement endpoint.
 */
class BottomSheetComponent private constructor(private val activity: Activity) {

    fun inject(sheet: PaymentSuccessBottomSheet) {
        val appService = findBindings(activity, AppService::class.java)
        val context = activity.applicationContext
        val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
            .get().createService(PaymentSuccessApi::class.java)
        val viewModel = Provider {
            PaymentSuccessBottomSheetViewModelImpl(PaymentSuccessRepositoryImpl(api, appService.securitySettings()),
                PaymentSuccessAnalytics(), PaymentSuccessBrazeAnalytics(appService.brazeUserTracker()))
        }
        sheet.factory = ViewModelFactory(mapOf(PaymentSuccessBottomSheetViewModel::class.java to viewModel))
    }

    companion object {
        fun builder(activity: Activity) = BottomSheetComponent(activity)
    }
}
