package co.fentetia.legacy.dagger.cards.loan.repayment

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.dagger.findBindings
import co.fentetia.legacy.cards.loan.repayment.data.network.LoanRepaymentCardApi
import co.fentetia.legacy.cards.loan.repayment.data.network.LoanRepaymentCardDataSourceImpl
import co.fentetia.legacy.cards.loan.repayment.data.network.mapper.RepaymentDataMapper
import co.fentetia.legacy.cards.loan.repayment.presentation.LoanRepaymentCard
import co.fentetia.legacy.cards.loan.repayment.presentation.LoanRepaymentCard_MembersInjector
import co.fentetia.legacy.cards.loan.repayment.presentation.LoanRepaymentCardContract
import co.fentetia.legacy.cards.loan.repayment.presentation.LoanRepaymentCardPresenter
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.LoanRepaymentCardStringMapper
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.UiInstallmentMapper
import co.fentetia.legacy.cards.loan.selectloanamount.navigation.InstallmentLoansNavigatorImpl
import co.fentetia.legacy.dagger.AppService
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory
import co.fentetia.navigation.dagger.NavigationComponent
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * The installment loan repayment card's component (no file held it; written from the card's call): the card's
 * presenter over the card endpoint, the app's services (`AppService`) and navigation bus, the repayment component's
 * analytics and the navigator to the installment amount choice.
 */
class LoanRepaymentComponent private constructor(private val presenter: LoanRepaymentCardContract.Presenter) {

    fun inject(view: LoanRepaymentCard) {
        LoanRepaymentCard_MembersInjector.injectPresenter(view, presenter)
    }

    object Factory {
        fun create(view: LoanRepaymentCardContract.View, activity: AppCompatActivity): LoanRepaymentComponent {
            val appService = findBindings(activity, AppService::class.java)
            val context = activity.applicationContext
            val api = ServicesGenerator_Factory({ context }, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()))
                .get().createService(LoanRepaymentCardApi::class.java)
            val repository = LoanRepaymentCardDataSourceImpl(
                AppInfoDataFactory(appService.context(), appService.securitySettings()), api, appService.localeManager(),
                appService.securitySettings(), RepaymentDataMapper()
            )
            return LoanRepaymentComponent(
                LoanRepaymentCardPresenter(
                    view, InstallmentLoansNavigatorImpl(activity), repository, UiInstallmentMapper(activity),
                    LogoutPerformerImpl(activity), LoanRepaymentCardStringMapper(StringResourceResolver(activity)),
                    DaggerWrapper.createRepaymentComponent(activity).repaymentAnalytics(),
                    findBindings(activity, NavigationComponent::class.java).receiveNavigation()
                )
            )
        }
    }
}
