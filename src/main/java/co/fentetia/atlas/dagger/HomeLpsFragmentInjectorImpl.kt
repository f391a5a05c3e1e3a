package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.di.home.lps.FragmentInjector
import co.fentetia.atlas.home.presentation.lps.paymentduetoday.PaymentDueTodayDialog
import co.fentetia.atlas.home.presentation.lps.paymentduetoday.PaymentDueTodayViewModelImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentChannelsInteractorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import kotlinx.coroutines.Dispatchers

/**
 * The line's home dialogs' injector (the first commit lacks its generated code; written as Dagger would build it from
 * the classes' @Inject constructors): the payment-due-today dialog's view model over the payment channels of the
 * repayment screens' payment repository, the payment flow's navigator and the error screen, from the dialog's activity.
 */
internal class HomeLpsFragmentInjectorImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: FragmentActivity,
) : FragmentInjector {

    override fun inject(dialog: PaymentDueTodayDialog) {
        val interactor = PaymentChannelsInteractorImpl(RepaymentFlowBindings(app, activity).paymentRepo, app.syncLpsProductUseCaseFactory.get(), Dispatchers.IO)
        dialog.factory = viewModelFactoryOf(
            PaymentDueTodayViewModelImpl(
                interactor,
                PaymentFlowNavigatorAtlasImpl(activity),
                ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, LogoutPerformerImpl(activity)),
            )
        )
    }
}
