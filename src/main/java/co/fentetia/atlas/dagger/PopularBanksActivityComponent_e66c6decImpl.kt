package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalyticsImpl_Factory
import co.fentetia.cashout.banks.popular.CashoutPopularBanksActivity
import co.fentetia.cashout.banks.popular.CashoutPopularBanksViewModel
import co.fentetia.cashout.banks.popular.CashoutPopularBanksViewModelImpl_Factory
import co.fentetia.cashout.dagger.PopularBanksActivityComponent
import co.fentetia.cashout.options.presentation.navigation.AllBanksCashoutNavigator
import co.fentetia.cashout.options.presentation.navigation.AllBanksCashoutNavigatorImpl_Factory
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import ns.e_2

/**
 * CashoutPopularBanksActivity's child of the app component (in no file; written as Dagger builds
 * it): the activity bound as an instance, the popular banks view model over the all-banks and
 * confirm-details navigators and the banks' Braze analytics, and the fields that the injector sets.
 * The auth and crypto modules that the factory hands in back no binding that this screen reads.
 */
internal class PopularBanksActivityComponent_e66c6decImpl(
  val app: AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  activity: CashoutPopularBanksActivity,
) : PopularBanksActivityComponent {

  val activityProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>

  val logoutPerformerProvider = Provider<LogoutPerformer> { LogoutPerformerImpl_Factory(activityProvider).get() as LogoutPerformer }

  val cashoutPopularBanksViewModelProvider = CashoutPopularBanksViewModelImpl_Factory(
    Provider<AllBanksCashoutNavigator> { AllBanksCashoutNavigatorImpl_Factory(e_2.a<Activity>(activity)).get() },
    CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory.create(ns.InstanceFactory.create<Activity>(activity)),
    BanksBrazeAnalyticsImpl_Factory(app.provideBrazeUserTrackerProvider),
  )

  override fun inject(activity: CashoutPopularBanksActivity) {
    activity.factory = TalaViewModelFactory(
      mapOf(CashoutPopularBanksViewModel::class.java to javax.inject.Provider { cashoutPopularBanksViewModelProvider.get() }),
    )
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
      ApplyLocaleActivityFeature(activityProvider.get(), app.localeManagerImplProvider.get()),
      SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformerProvider.get()),
    )
    activity.stylesConfig = app.stylesConfig()
  }
}
