package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettingsImpl
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalyticsImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.ClabeMaskerImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitActivityLauncherImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.DirectDebitIntroductionFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.DirectDebitIntroductionUiStateMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.DirectDebitIntroductionViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.DirectDebitIntroductionViewModelImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction.di.DirectDebitIntroductionComponent
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory

/**
 * The direct-debit introduction sheet's child of the app component, written as Dagger builds it with just the sheet's
 * bindings (the generated implementation is in no file): its view model over the flow's external navigator, the
 * direct-debit analytics, the account's state mapper and the payment settings, and the launcher of the direct-debit
 * activity whose result the navigator handles.
 */
internal class DirectDebitIntroductionComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DirectDebitIntroductionComponent.Factory {
  override fun create(
    context: FragmentActivity,
    expectedSavedStateRegistryOwner: FragmentActivity,
    fragmentManager: FragmentManager,
    fragment: DirectDebitIntroductionFragment,
  ): DirectDebitIntroductionComponent = object : DirectDebitIntroductionComponent {
    override fun inject(fragment: DirectDebitIntroductionFragment) {
      val navigator = DirectDebitPaymentDetailsComponentFactory.externalNavigator(app, context, fragmentManager)
      val paymentSettings = PaymentSettingsImpl(context, app.currencyProvider.get())
      fragment.directDebitActivityLauncher = DirectDebitActivityLauncherImpl(context, navigator, paymentSettings)
      fragment.factory = TalaViewModelFactory(
        mapOf(
          DirectDebitIntroductionViewModel::class.java to javax.inject.Provider {
            DirectDebitIntroductionViewModelImpl(
              navigator,
              DirectDebitAmplitudeAnalyticsImpl_Factory.get(),
              DirectDebitIntroductionUiStateMapperImpl(ClabeMaskerImpl()),
              DirectDebitBrazeAnalyticsImpl(app.provideBrazeUserTrackerProvider.get()),
              paymentSettings,
            )
          },
        ),
      )
    }
  }
}
