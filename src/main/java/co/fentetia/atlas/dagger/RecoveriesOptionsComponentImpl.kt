package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.navigation.PaymentInfoMapperImpl
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl
import co.fentetia.ptp.domain.analytics.RecoveriesOptionsAmplitudeAnalyticsImpl
import co.fentetia.recoveries.analytics.RecoveriesOptionsUxCamEventLoggerImpl
import co.fentetia.recoveries.data.RecoveriesOptionsRepoImpl
import co.fentetia.recoveries.di.RecoveriesOptionsComponent
import co.fentetia.recoveries.presentation.RecoveriesOptionsActivity
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl
import co.fentetia.recoveries.presentation.viewmodels.RecoveriesOptionsViewModel
import co.fentetia.recoveries.presentation.viewmodels.RecoveriesOptionsViewModelImpl
import dagger.internal.Provider

/** Builds the recovery options screen's component over the app component. */
internal class RecoveriesOptionsComponentFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : RecoveriesOptionsComponent.Factory {
  override fun create(
    activity: RecoveriesOptionsActivity,
    activityContext: RecoveriesOptionsActivity,
    activityOwner: RecoveriesOptionsActivity,
    fragmentManager: FragmentManager,
  ): RecoveriesOptionsComponent = RecoveriesOptionsComponentImpl(appComponent, activity)
}

/**
 * The recovery options screen's child of the app component (the first commit's generated impl builds the auth
 * screens' view models beside it): the view model over the country's recoveries config, whose navigator opens the
 * promise to pay, the payment plan creation, the contact channels and the payment start (a loan's repayment flow
 * or an LPS line's cash-in, as the payment plan card starts it).
 */
internal class RecoveriesOptionsComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: RecoveriesOptionsActivity,
) : RecoveriesOptionsComponent {

  private val factory = TalaViewModelFactory(
    mapOf(RecoveriesOptionsViewModel::class.java to Provider<ViewModel> {
      val startPaymentNavigator = PaymentPlanDetailsComponentImpl(appComponent, activity).startPaymentNavigator()
      RecoveriesOptionsViewModelImpl(
        RecoveriesOptionsNavigatorImpl(
          activity, RecoveriesToLoanNavigatorImpl(startPaymentNavigator), RecoveriesToPaymentPlanNavigatorImpl(activity)),
        RecoveriesOptionsRepoImpl(),
        RecoveriesOptionsAmplitudeAnalyticsImpl(),
        RecoveriesOptionsUxCamEventLoggerImpl(appComponent.realUxCamSessionControllerProvider.get()),
        appComponent.provideGlobalConfigProvider.get().recoveriesUiConfig,
      )
    }),
  )

  override fun inject(activity: RecoveriesOptionsActivity) {
    activity.viewModelFactory = factory
    activity.paymentInfoMapper = PaymentInfoMapperImpl()
  }
}
