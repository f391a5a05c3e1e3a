package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.m0
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl_Factory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.cashout.dagger.LoanSendingActivityComponent
import co.fentetia.atlas.cashout.dagger.LoanSendingActivityModule_Companion_ProvideBackPressDispatcherFactory
import co.fentetia.atlas.cashout.dagger.LoanSendingActivityModule_Companion_ProvideFragmentFactoryFactory
import co.fentetia.atlas.cashout.datasource.CycTutorialLocalRepoImpl
import co.fentetia.atlas.cashout.loansending.LoanSendingActivity
import co.fentetia.atlas.cashout.loansending.LoanSendingNavigatorImpl_Factory
import co.fentetia.atlas.cashout.loansending.StubWhatsAppSubscriptionDataSource_Factory
import co.fentetia.atlas.cashout.loansending.data.DisbursementStatusRepoImpl_Factory
import co.fentetia.atlas.cashout.loansending.presentation.LoanSendingClickListenerFactoryImpl_Factory
import co.fentetia.atlas.cashout.loansending.presentation.mappers.CashoutChannelUiStateMapperImpl_Factory
import co.fentetia.atlas.cashout.presentation.config.CashOutPresentationConfigAppModule
import co.fentetia.atlas.cashout.presentation.config.CashOutPresentationConfigAppModule_ProvidesCashOutChannelsPresentationConfigFactory
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.howtorepay.HowToRepayNavigatorImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule_ProvideReferralsRepoFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.loansending.LoanSendingPresenter_Factory
import co.fentetia.cashout.loansending.LoanSendingPresenter_Factory_Impl
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics_Factory
import co.fentetia.cashout.loansending.presentation.LoanSendingFragment_Factory
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.configs.cashout.CashOutModule
import co.fentetia.configs.cashout.CashOutModule_ProvidesCashOutPresentationConfigFactory
import co.fentetia.hooks.BillPayTutorialHooks
import co.fentetia.model.LoanSendingModel
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl_Factory
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigatorImpl_Factory
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import androidx.fragment.app.FragmentFactory
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory
import ns.e_2
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory

/**
 * LoanSendingActivity's child of the app component, built by
 * [`DaggerAppInitializerComponent$LoanSendingActivityComponent_39829c8dFactory`]: the five bound
 * instances, the screen's unscoped bindings over them and the app component's, and the two fields
 * that the activity's injector sets.
 */
internal class `DaggerAppInitializerComponent$LoanSendingActivityComponent_39829c8dImpl`(
  @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
  activity: LoanSendingActivity,
  loanSendingModel: LoanSendingModel,
  cashoutDisbursementStatus: CashoutDisbursementStatus,
  ignore: BillPayTutorialHooks,
  fragment: m0,
) : LoanSendingActivityComponent {
  private val app = appInitializerComponentImpl

  val activityProvider = InstanceFactory.create(activity)
  val anyActivityProvider = Provider<Activity> { activityProvider.get() }
  val fragmentActivityProvider = InstanceFactory.create(fragment)

  val logoutPerformerImplProvider = LogoutPerformerImpl_Factory(anyActivityProvider)
  val logoutPerformerProvider = Provider<LogoutPerformer> { logoutPerformerImplProvider.get() as LogoutPerformer }

  val securePreferencesProvider = SecurePreferences_Factory(app.provideContextProvider)

  val helpCenterNavigatorProvider = app.helpCenterNavigatorFor(anyActivityProvider)

  val referralsInteractorProvider = ReferralsInteractor_Factory.create(
    ReferralsInteractorModule_ProvideReferralsRepoFactory.create(
      ReferralsDataSource_Factory.create(
        ReferralsApiModule_ProvideReferralsApiFactory.create(
          ReferralsApiModule(),
          app.provideContextProvider,
          ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
        ),
        ReferralInfoDataToDomainMapper_Factory.create(),
        app.securitySettingsImplProvider,
      ),
    ),
  )

  val androidCoreDomainConfigProvider = AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory(
    AndroidCoreConfigModule(),
    GlobalConfigModule_ProvidesAndroidCoreConfigFactory(app.provideGlobalConfigProvider),
  )

  val cashoutDateTimeFormatterProvider = Provider {
    val context = app.provideContextProvider.get()
    val timeZoneRes = androidCoreDomainConfigProvider.get().countryTimeZone
    CashoutDateTimeFormatter(context, TimeZoneModule.provideTimeZone(context, timeZoneRes), TimeZoneModule.provideDateTimeZone(context, timeZoneRes))
  }

  val loanSendingPresenterFactoryProvider = InstanceFactory.create(
    LoanSendingPresenter_Factory_Impl(
      LoanSendingPresenter_Factory(
        InstanceFactory.create(loanSendingModel),
        LoanSendingAnalytics_Factory.INSTANCE.widen(),
        LoanSendingNavigatorImpl_Factory(HowToRepayNavigatorImpl_Factory(anyActivityProvider), helpCenterNavigatorProvider.widen()).widen(),
        cashoutDateTimeFormatterProvider,
        DisbursementStatusRepoImpl_Factory(InstanceFactory.create(cashoutDisbursementStatus) as InstanceFactory<CashoutDisbursementStatus>).widen(),
        StubWhatsAppSubscriptionDataSource_Factory.widen(),
        DataSourceErrorHandler_Factory.create(ErrorNavigatorImpl_Factory.create(anyActivityProvider, logoutPerformerProvider)),
        HomeNavigatorImpl_Factory.create(anyActivityProvider).widen(),
        referralsInteractorProvider,
        Provider { CycTutorialLocalRepoImpl() },
        InstanceFactory.create(ignore),
        ReferralCampaignVisibilityTrackerImpl_Factory.create(securePreferencesProvider).widen(),
        ReferralCampaignNavigatorImpl_Factory(fragmentActivityProvider).widen(),
      ),
    ),
  )

  val provideFragmentFactoryProvider =
    LoanSendingActivityModule_Companion_ProvideFragmentFactoryFactory(
      LoanSendingFragment_Factory(
        loanSendingPresenterFactoryProvider.widen(),
        activityProvider.widen(),
        LoanSendingActivityModule_Companion_ProvideBackPressDispatcherFactory(e_2.a(activity)).widen(),
        CashoutChannelUiStateMapperImpl_Factory(
          CashOutPresentationConfigAppModule_ProvidesCashOutChannelsPresentationConfigFactory(
            CashOutPresentationConfigAppModule(),
            CashOutModule_ProvidesCashOutPresentationConfigFactory(CashOutModule(), app.provideGlobalConfigProvider),
          ),
        ).widen(),
        LoanSendingClickListenerFactoryImpl_Factory.INSTANCE.widen(),
      ),
    )

  /**
   * The factory of the screen's one fragment, built once per component.
   */
  val fragmentFactoryProvider: javax.inject.Provider<FragmentFactory> =
    DoubleCheck.provider<Provider<FragmentFactory>, FragmentFactory>(Provider { provideFragmentFactoryProvider.get() })

  override fun inject(activity: LoanSendingActivity) {
    val listener = SessionTrackingActivityStatesListener(
      SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(),
      logoutPerformerProvider.get(),
    )
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
      ApplyLocaleActivityFeature(activityProvider.get(), app.localeManagerImplProvider.get()),
      listener,
    )
    activity.fragmentFactory = fragmentFactoryProvider.get()
  }
}
