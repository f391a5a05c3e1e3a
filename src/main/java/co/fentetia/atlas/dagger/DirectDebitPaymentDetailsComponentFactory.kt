package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideDomainConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.domain.DirectDebitFaqUrlProviderImpl
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCaseImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.ClabeMaskerImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitExternalNavigatorImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.DirectDebitPaymentDetailsActivity
import co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.DirectDebitPaymentDetailsUiStateMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.DirectDebitPaymentDetailsViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.DirectDebitPaymentDetailsViewModelImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.paymentdetails.di.DirectDebitPaymentDetailsComponent
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptCreatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.files.FileCreatorImpl
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.resourceresolver.DrawableResourceResolverImpl
import androidx.fragment.app.FragmentManager
import dagger.internal.InstanceFactory

/**
 * The direct-debit payment details screen's child of the app component, written as Dagger builds it with just the
 * screen's bindings (the generated implementation is in no file): its view model over the flow's external navigator
 * (home, the payment flow, the FAQ page of the market's repayment config), the direct-debit analytics, the state
 * mapper and the receipt's PDF maker; and the session control that the screen's base reads.
 */
internal class DirectDebitPaymentDetailsComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DirectDebitPaymentDetailsComponent.Factory {
  override fun create(
    activity: DirectDebitPaymentDetailsActivity,
    fragmentManager: FragmentManager,
    host: DirectDebitPaymentDetailsActivity,
  ): DirectDebitPaymentDetailsComponent = object : DirectDebitPaymentDetailsComponent {
    override fun inject(activity: DirectDebitPaymentDetailsActivity) {
      val strings = app.stringResourceResolverProvider.get()
      activity.factory = TalaViewModelFactory(
        mapOf(
          DirectDebitPaymentDetailsViewModel::class.java to javax.inject.Provider {
            DirectDebitPaymentDetailsViewModelImpl(
              externalNavigator(app, activity, fragmentManager),
              DirectDebitAmplitudeAnalyticsImpl_Factory.get(),
              DirectDebitPaymentDetailsUiStateMapperImpl(
                DirectDebitDetailsUiModelMapperImpl(strings, GetRepaymentBalanceUseCaseImpl(), ClabeMaskerImpl()),
                strings,
              ),
              DirectDebitReceiptCreatorImpl(FileCreatorImpl(activity), strings, DrawableResourceResolverImpl(activity)),
            )
          },
        ),
      )
      activity.localeManager = app.localeManagerImplProvider.get()
      activity.logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(activity)).get() as LogoutPerformer
      activity.sessionTracker = SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get()
    }
  }

  companion object {
    /** The flow's external navigator over [activity]: home, the payment flow, the FAQ page of the market's repayment config. */
    fun externalNavigator(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: Activity, fragmentManager: FragmentManager): DirectDebitExternalNavigatorImpl {
      val repaymentConfig = LoansConfigModule_ProvideRepaymentConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider))
      val faqUrlConfig = RepaymentDomainConfigModule_ProvideFaqUrlConfigFactory(
        dagger.internal.Provider { RepaymentConfigModule_ProvideDomainConfigFactory(repaymentConfig).get() },
      ).get()
      return DirectDebitExternalNavigatorImpl(
        activity,
        fragmentManager,
        HomeNavigatorImpl(activity),
        PaymentFlowNavigatorAtlasImpl(activity),
        WebViewNavigatorImpl(activity),
        DirectDebitFaqUrlProviderImpl(app.helpCenterConfigProvider.get(), faqUrlConfig),
      )
    }
  }
}
