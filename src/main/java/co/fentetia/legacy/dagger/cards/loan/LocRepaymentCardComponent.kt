package co.fentetia.legacy.dagger.cards.loan

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.loan.datasource.WalletRepositoryStub
import co.fentetia.legacy.cards.loan.loc.data.LocRepaymentCardApi
import co.fentetia.legacy.cards.loan.loc.data.LocRepaymentCardRepositoryImpl
import co.fentetia.legacy.cards.loan.loc.data.mapper.LocRepaymentCardDataMapper
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCard
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCard_MembersInjector
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCardContract
import co.fentetia.legacy.cards.loan.loc.presentation.LocRepaymentCardPresenter
import co.fentetia.legacy.cards.loan.loc.presentation.mapper.LocRepaymentCardUiMapper
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCasesImpl
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.cyc.util.CycTutorialShowDialogHelper
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.repay.experiment.RepayAccountExperiment
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.navigation.dagger.NavigationComponent

/**
 * The line of credit repayment card's component (no file held it; written from the card's call): the card's
 * presenter over the card endpoint, the app's services (`AppService`) and navigation bus, and the repayment
 * component's loan card navigator and analytics, which pay through the older payment flow or the wallet's repay selector.
 */
class LocRepaymentCardComponent private constructor(private val presenter: LocRepaymentCardContract.Presenter) {

    fun inject(card: LocRepaymentCard) {
        LocRepaymentCard_MembersInjector.injectPresenter(card, presenter)
    }

    object Factory {
        fun create(view: LocRepaymentCardContract.View, activity: AppCompatActivity): LocRepaymentCardComponent {
            val appService = findBindings(activity, AppService::class.java)
            val context = activity.applicationContext
            val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
                .get().createService(LocRepaymentCardApi::class.java)
            val repository = LocRepaymentCardRepositoryImpl(
                AppInfoDataFactory(appService.context(), appService.securitySettings()), api, appService.localeManager(),
                appService.securitySettings(), LocRepaymentCardDataMapper(), CycTutorialShowDialogHelper(context)
            )
            val repayment = DaggerWrapper.createRepaymentComponent(activity)
            return LocRepaymentCardComponent(
                LocRepaymentCardPresenter(
                    view, repository, LogoutPerformerImpl(activity), LocRepaymentCardUiMapper(), repayment.loanCardNavigator(),
                    PaymentParamsMapper(), RepaymentUseCasesImpl(WalletRepositoryStub(), RepayAccountExperiment()),
                    findBindings(activity, NavigationComponent::class.java).receiveNavigation(), repayment.repaymentAnalytics()
                )
            )
        }
    }
}
