package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.m0
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl_Factory
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.referrals.dagger.AtlasReferralMapperFactory_Factory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideReferralPresentationConfigFactory
import co.fentetia.atlas.referrals.dagger.ReferralPresentationConfigProviderModule_ProvideReferralUiStateMapperTypeFactory
import co.fentetia.atlas.referrals.dagger.ReferralPresentationConfigProviderModule_ProvideShareMessageTypeFactory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideMainAppBarMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideOneWayLayoutMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvidePromoterIncentiveLayoutMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralCampaignScreenConfigFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralInfoLayoutMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenCommonMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory
import co.fentetia.atlas.referrals.dagger.ReferralsExternalDependenciesModule_Companion_ProvideShareMainOptionButtonVisibilityMapperFactory
import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule_ProvideReferralsRepoFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.referrals.navigation.ReferralOnBackPressedNavigatorImpl
import co.fentetia.atlas.referrals.presentation.ShareMessageBuilderImpl_Factory
import co.fentetia.atlas.referrals.presentation.TwoWayReferralShareMessageBuilderImpl_Factory
import co.fentetia.atlas.referrals.presentation.models.HowItWorksLinkTextMapperImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.presentation.ClipboardImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.referrals.dagger.ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory
import co.fentetia.referrals.dagger.ReferralScreenModule_Companion_ProvideReferralExperimentStatusStorageFactory
import co.fentetia.referrals.dagger.components.ReferralActivityComponent
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCaseImpl_Factory
import co.fentetia.referrals.presentation.analytics.ReferralAnalytics
import co.fentetia.referrals.presentation.analytics.ReferralBrazeAnalytics
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl_Factory
import co.fentetia.referrals.presentation.campaign.ui.ReferralCampaignBottomSheet
import co.fentetia.referrals.presentation.campaign.ui.ReferralCampaignViewModel
import co.fentetia.referrals.presentation.campaign.ui.ReferralCampaignViewModelImpl_Factory
import co.fentetia.referrals.presentation.models.DefaultReferralScreenMapper_Factory
import co.fentetia.referrals.presentation.mvp.ReferralActivity
import co.fentetia.referrals.presentation.mvp.ReferralViewModel
import co.fentetia.referrals.presentation.mvp.ReferralViewModelImpl_Factory
import co.fentetia.referrals.presentation.mvp.ui.state.mapper.ReferralViewStateMapperImpl_Factory
import co.fentetia.referrals.presentation.utils.ShareTala_Factory
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.ScopedProvider
import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * ReferralActivity's child of the app component (and the referral campaign sheet's, which its
 * host activity creates): the activity bound as an instance, the referral screen's bindings over it
 * and the app component's, the referral analytics once per component, and the fields that the
 * injectors set. The auth and crypto modules that the factory hands in back no binding that these
 * two screens read.
 */
internal class DaggerAppInitializerComponentReferralActivityComponentImpl(
  val app: DaggerAppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  thirdPartyModule: ThirdPartyModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  activity: m0,
) : ReferralActivityComponent {

  val activityProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>

  val logoutPerformerProvider = Provider<LogoutPerformer> { LogoutPerformerImpl_Factory(activityProvider).get() as LogoutPerformer }

  val referralAnalyticsProvider = ScopedProvider.create(Provider { ReferralAnalytics() })

  val stringResourceResolverProvider = StringResourceResolver_Factory(app.provideContextProvider)

  val referralUiConfigProvider = ReferralConfigModule_ProvideReferralPresentationConfigFactory(
    GlobalConfigModule_ProvideReferralConfigFactory(app.provideGlobalConfigProvider),
  )

  val mapperFactoryProvider = AtlasReferralMapperFactory_Factory(
    ReferralPresentationConfigProviderModule_ProvideReferralUiStateMapperTypeFactory(referralUiConfigProvider),
    stringResourceResolverProvider,
    DefaultReferralScreenMapper_Factory,
  )

  val referralScreenConfigProvider = ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenConfigFactory(referralUiConfigProvider)

  val resourcesProvider = ReferralsExternalDependenciesModule_Companion_ProvideResourcesFactory(app.provideContextProvider)

  val buildShareMessageUseCaseProvider = BuildShareMessageUseCaseImpl_Factory(
    ShareMessageBuilderImpl_Factory(resourcesProvider, ReferralPresentationConfigProviderModule_ProvideShareMessageTypeFactory(referralUiConfigProvider)),
    TwoWayReferralShareMessageBuilderImpl_Factory(resourcesProvider),
  )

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

  val referralViewStateMapperProvider = ReferralViewStateMapperImpl_Factory(
    referralAnalyticsProvider,
    ReferralsExternalDependenciesModule_Companion_ProvideReferralScreenCommonMapperFactory(mapperFactoryProvider),
    referralScreenConfigProvider,
    ReferralScreenModule_Companion_ProvideReferralExperimentStatusStorageFactory(app.provideContextProvider),
    HowItWorksLinkTextMapperImpl_Factory.create(DefaultReferralScreenMapper_Factory),
    ReferralsExternalDependenciesModule_Companion_ProvideShareMainOptionButtonVisibilityMapperFactory(mapperFactoryProvider),
    ReferralsExternalDependenciesModule_Companion_ProvideMainAppBarMapperFactory(mapperFactoryProvider),
    ReferralsExternalDependenciesModule_Companion_ProvideOneWayLayoutMapperFactory(mapperFactoryProvider),
    ReferralsExternalDependenciesModule_Companion_ProvideReferralInfoLayoutMapperFactory(mapperFactoryProvider),
    ReferralsExternalDependenciesModule_Companion_ProvidePromoterIncentiveLayoutMapperFactory(mapperFactoryProvider),
  )

  val referralViewModelProvider = ReferralViewModelImpl_Factory(
    referralAnalyticsProvider,
    ShareTala_Factory(activityProvider),
    referralsInteractorProvider,
    DataSourceErrorHandler_Factory.create(ErrorNavigatorImpl_Factory.create(activityProvider, logoutPerformerProvider)),
    Provider { ReferralBrazeAnalytics(app.provideBrazeUserTrackerProvider.get()) },
    ClipboardImpl_Factory(app.provideContextProvider),
    WebViewNavigatorImpl_Factory.create(activityProvider),
    referralScreenConfigProvider,
    Provider { ReferralOnBackPressedNavigatorImpl(activityProvider.get()) },
    buildShareMessageUseCaseProvider,
    referralViewStateMapperProvider,
  )

  val referralCampaignViewModelProvider = ReferralCampaignViewModelImpl_Factory(
    ClipboardImpl_Factory(app.provideContextProvider),
    ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory.create(activityProvider),
    referralScreenConfigProvider,
    HomeNavigatorImpl_Factory.create(activityProvider),
    ReferralsExternalDependenciesModule_Companion_ProvideReferralCampaignScreenConfigFactory(referralUiConfigProvider),
    buildShareMessageUseCaseProvider,
    ShareTala_Factory(activityProvider),
    ReferralCampaignVisibilityTrackerImpl_Factory.create(SecurePreferences_Factory(app.provideContextProvider)),
  )

  override fun injectReferralActivity(activity: ReferralActivity) {
    activity.factory = TalaViewModelFactory(mapOf(ReferralViewModel::class.java to javax.inject.Provider { referralViewModelProvider.get() }))
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
      ApplyLocaleActivityFeature(activityProvider.get(), app.localeManagerImplProvider.get()),
      SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformerProvider.get()),
    )
  }

  override fun injectCampaignBottomSheet(sheet: ReferralCampaignBottomSheet) {
    sheet.factory = TalaViewModelFactory(
      mapOf(ReferralCampaignViewModel::class.java to javax.inject.Provider { referralCampaignViewModelProvider.get() }),
    )
  }
}
