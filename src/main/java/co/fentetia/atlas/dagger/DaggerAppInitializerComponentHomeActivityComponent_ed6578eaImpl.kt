package co.fentetia.atlas.dagger

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.cardslist.domain.GetNotShownReferralRewardsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.MarkReferralRewardsAsShownUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.presentation.HomeViewModelImpl_Factory
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.home.credittab.presentation.CreditTabFragment_Factory
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.home.dagger.HomeFragmentsModule_ProvideFragmentFactoryFactory
import co.fentetia.atlas.home.dagger.HomeModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.home.dagger.HomeModule_Companion_ProvideOnBackPressedDispatcherFactory
import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListFragment
import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListFragment_Factory
import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListFragment_Factory_Impl
import co.fentetia.atlas.home.dagger.HomeTabFragmentModule_Companion_ProvideHomeTabChildFragmentFactoryFactory
import co.fentetia.atlas.home.hometab.presentation.HomeTabChildFragmentFactory_Factory
import co.fentetia.atlas.home.hometab.presentation.HomeTabChildFragmentFactoryProducer
import co.fentetia.atlas.home.hometab.presentation.HomeTabChildFragmentFactory_Producer_Impl
import co.fentetia.atlas.home.hometab.presentation.HomeTabContentFragment
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment_Factory
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeFragment
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeFragment_Factory
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeFragment_Factory_Impl
import co.fentetia.atlas.sdui.config.di.SDUIConfigAppModule
import co.fentetia.atlas.sdui.config.di.SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideSDUIConfigFactory
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.home.presentation.HomeViewModel
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationStateStorage_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationStateStorage_Factory_Impl
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.HomeTabsSwitcher_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.HomeTabsSwitcher_Factory_Impl
import co.fentetia.atlas.home.util.WrongLocaleTracker_Factory
import co.fentetia.atlas.home.wallettab.presentation.WalletTabFragment_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.support.zendesk.requestconfiguration.SupportRequestConfigurationFactoryImpl
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSenderImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory_Factory
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment_Factory
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigatorImpl_Factory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.firebase.BrazeFcmTokenSender_Factory
import co.fentetia.firebase.CombinedTokenSender_Factory
import co.fentetia.firebase.TokenSender
import co.fentetia.referrals.data.ReferralRewardDataSource_Factory
import co.fentetia.referrals.data.ReferralRewardRepoImpl_Factory
import co.fentetia.utilities.work.SafeWorkManagerHolder_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.blogcontent.datasource.BlogCategoriesDataSource_Factory
import co.fentetia.atlas.blogcontent.datasource.BlogPostsDataSource_Factory
import co.fentetia.atlas.blogcontent.datasource.WordPressServiceGenerator_Factory
import co.fentetia.atlas.blogcontent.datasource.config.di.BlogContentDataConfigModule_ProvideWordPressCategoryIdTypeFactory
import co.fentetia.atlas.dagger.activitymodules.BlogModule_ProvideWordPressCategoryIdsFactory
import co.fentetia.atlas.dagger.activitymodules.BlogModule_ProvideWordPressPostsApiFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideInformationArchitectureUiConfigFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideLearnTabUiConfigFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogArticleClickEventFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogLearnTabAnalyticsFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogTopTopicsClickEventFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideUserProfileTabConfigFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideWalletTabUiConfigFactory
import co.fentetia.atlas.home.dagger.HomeFragmentsModule_ProvideFragmentFactoryFactory.LearnFragments
import co.fentetia.atlas.home.domain.usecase.GetVisibleTabsUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.IsCreditDetailsEnabledUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.IsGrowthHubEnabledUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.IsWalletTabEnabledUseCaseImpl_Factory
import co.fentetia.atlas.home.hometab.presentation.HomeTabViewModel
import co.fentetia.atlas.home.hometab.presentation.HomeTabViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesFragment_Factory
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesViewModelImpl_Factory_Impl
import co.fentetia.atlas.home.learntab.articles.presentation.PreviewImageLoader
import co.fentetia.atlas.home.learntab.articles.presentation.PreviewImageLoaderImpl_Factory
import co.fentetia.atlas.home.learntab.articles.presentation.analytics.ArticlesAnalyticsImpl_Factory
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideLearnDataConfigFactory
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideLearnImageUrlTypeFactory
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideLearnTabUiConfigFactory
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideLearnUiConfigFactory
import co.fentetia.atlas.home.learntab.config.di.LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory
import co.fentetia.atlas.home.learntab.domain.LearnTabRepo
import co.fentetia.atlas.home.learntab.data.LearnTabRepoImpl_Factory
import co.fentetia.atlas.home.learntab.data.mappers.BlogCategoryToTopTopicMapper_Factory
import co.fentetia.atlas.home.learntab.data.mappers.LearnImageUrlDataMapperImpl_Factory
import co.fentetia.atlas.home.learntab.domain.GetLearnTabContentUseCaseImpl_Factory
import co.fentetia.atlas.home.learntab.helpcenter.HelpCenterFragment_Factory
import co.fentetia.atlas.home.learntab.helpcenter.HelpCenterViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.helpcenter.HelpCenterViewModelImpl_Factory_Impl
import co.fentetia.atlas.home.learntab.presentation.LearnFragment_Factory
import co.fentetia.atlas.home.learntab.presentation.LearnTabViewModel
import co.fentetia.atlas.home.learntab.presentation.LearnTabViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnFragment_Factory
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnTabViewModel
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnTabViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.presentation.analytics.LearnTabAnalyticsImpl_Factory
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsFragment_Factory
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsViewModelFactory
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsViewModelImpl_Factory
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsViewModelImpl_Factory_Impl
import co.fentetia.atlas.home.learntab.topics.presentation.analytics.TopTopicsAnalytics_Factory
import co.fentetia.atlas.home.presentation.TabUiStateMapperImpl_Factory
import co.fentetia.atlas.home.sdui.fragmentclassmapper.SDUIHomeTabFragmentClassMapper_Factory
import co.fentetia.atlas.home.sdui.hometab.SDUIBaseHomeCardsListViewModel
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeCardsListViewModel_Factory
import co.fentetia.atlas.home.tabsnavigation.domain.Tab
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModelFactory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModelImpl_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationViewModelImpl_Factory_Impl
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeAnalytics_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.analytics.HomeTabsNavigationBrazeStorage_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.DefaultTabToFragmentClassMapper_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.TabToFragmentClassMapper
import co.fentetia.atlas.home.wallettab.data.di.WalletEligibilityApiModule
import co.fentetia.atlas.home.wallettab.data.di.WalletEligibilityApiModule_ProvideWalletEligibilityApiFactory
import co.fentetia.atlas.home.wallettab.data.network.datasource.WalletEligibilityRemoteDataSourceImpl_Factory
import co.fentetia.atlas.home.wallettab.data.repository.WalletEligibilityRepoImpl_Factory
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenViewModel
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl_Factory
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.configs.GlobalConfigModule_ProvideBlogContentDataConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvidesLearnConfigFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsManagerFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsNavigatorFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.support.chat.config.di.SupportChatConfigModule
import co.fentetia.support.chat.config.di.SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory
import co.fentetia.support.chat.presentation.SupportChatNavigatorImpl_Factory
import co.fentetia.support.chat.zendesk.ZendeskChatLauncherImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl_Factory
import co.fentetia.atlas.auth.configproviders.IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForAuthenticatedUserFactory
import co.fentetia.atlas.home.dagger.HomeFragmentsModule_ProvideFragmentFactoryFactory.ProfileFragments
import co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl_Factory
import co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl_Factory
import co.fentetia.atlas.home.profiletab.presentation.ProfileUpdateEventHandlerImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.stubs.status.CreditStatusNavigatorStub_Factory
import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule
import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapperImpl_Factory
import co.fentetia.atlas.userprofile.di.UserProfileModule
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUpdateInitiateMapperFactory
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUserProfileApiFactory
import co.fentetia.atlas.userprofile.domain.GetUserProfileTabDataUseCaseImpl_Factory
import co.fentetia.atlas.userprofile.presentation.AlternateUserProfileTabFragment
import co.fentetia.atlas.userprofile.presentation.AlternateUserProfileTabFragment_Factory
import co.fentetia.atlas.userprofile.presentation.ProfileUpdateEventHandler
import co.fentetia.atlas.userprofile.presentation.UserProfileTabFragment
import co.fentetia.atlas.userprofile.presentation.UserProfileTabFragment_Factory
import co.fentetia.atlas.userprofile.presentation.UserProfileTabViewModel
import co.fentetia.atlas.userprofile.presentation.UserProfileTabViewModelImpl_Factory
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics_Factory
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapperImpl_Factory
import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideUserProfileConfigFactory
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.dagger.ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl_Factory
import co.fentetia.atlas.deeplink.MainCardProgressStatusProviderImpl_Factory
import co.fentetia.atlas.home.analytics.HomeAnalyticsRepoImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.SetPendingHomeAnalyticsUseCaseImpl_Factory
import co.fentetia.atlas.home.credittab.presentation.CreditTabViewModel
import co.fentetia.atlas.home.credittab.presentation.CreditTabViewModelImpl_Factory
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkEventHandler
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkEventHandlerImpl_Factory
import co.fentetia.atlas.home.deeplinkhandler.RealHomeDeeplinkHandler_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule_ProvideReferralsRepoFactory
import co.fentetia.atlas.home.sdui.components.dueinformationcard.DueInformationCardComponent_Factory
import co.fentetia.atlas.tiab.cashout.domain.GetDisbursementDataUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl_Factory
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.presentation.navigation.PtpHomeNavigatorImpl_Factory
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl_Factory
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigatorImpl_Factory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory
import co.fentetia.atlas.home.dagger.ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory
import co.fentetia.atlas.home.presentation.HomeCardsFactory_Factory
import co.fentetia.atlas.home.presentation.MainProductCardFactoryImpl_Factory
import co.fentetia.atlas.loans.card.factory.LoanCardFactoryModule_HomeCardsFactoryFactory
import co.fentetia.atlas.loans.card.factory.StatusBasedLoanCardFactory_Factory
import co.fentetia.atlas.loans.card.presentation.config.MaxLoanLimitProviderImpl_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsCardTypeFactory
import co.fentetia.atlas.lps.cards.lpscard.RealLpsCardFactory_Factory
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl_Factory
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCardsConfigFactory
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesCurrencyFactory
import co.fentetia.atlas.android.core.dagger.CurrencyModule
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper_Factory
import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper_Factory
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapperImpl_Factory
import co.fentetia.atlas.cashout.mapper.DisbursementResponseToAggregateHomeStatusMapperImpl_Factory
import co.fentetia.atlas.cashout.otp.data.ConfirmDetailsDataToDomainMapper_Factory
import co.fentetia.recoveries.experiments.ContactUsCardExperimentProviderImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.FetchHomeCardsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetDueInformationBannerModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetLoanCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetLpsCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetMainProductCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetProductCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetShouldShowSupportChatFabUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.HasMainProductCardStateChangedUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.TriggerScreenViewedAnalyticsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.presentation.BaseHomeCardsListViewModel
import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListViewModel_Factory
import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapperImpl_Factory
import co.fentetia.atlas.loans.card.domain.FetchAggregatedLoanInfoUseCaseImpl_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory
import co.fentetia.atlas.lps.core.data.repository.HomeAnalyticsDataRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.repository.HomeAnalyticsDataRepo
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory
import co.fentetia.atlas.lps.core.domain.usecase.GetHomeAnalyticsDataUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl
import co.fentetia.atlas.survey.kyc.data.KycDataSource_Factory
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper_Factory
import co.fentetia.atlas.topup.data.model.AllTransactionsMapper
import co.fentetia.atlas.topup.data.model.AllottedAmountMapper
import co.fentetia.atlas.topup.data.model.LatestTransactionMapper
import co.fentetia.atlas.topup.data.model.LimitAmountMapper
import co.fentetia.atlas.topup.data.model.SelectPhoneInfoMapper
import co.fentetia.atlas.topup.data.model.TopUpCardMapper
import co.fentetia.atlas.topup.data.model.UsedAmountMapper
import co.fentetia.atlas.topup.data.repository.DefaultTopUpCardRepo
import co.fentetia.atlas.topup.domain.GetTopUpCardUiStateUseCaseImpl_Factory
import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import co.fentetia.atlas.topup.network.retrofit.RetrofitTopUpRemote_Factory
import co.fentetia.atlas.topup.preference.TopUpSecurePreferences
import co.fentetia.atlas.waiver.dagger.WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCaseImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import co.fentetia.payment.plans.impl.domain.models.PaymentPlansFeatureFlagImpl_Factory
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource_Factory
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl_Factory
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl_Factory
import co.fentetia.support.chat.domain.SupportChatMessageCountUseCaseImpl_Factory
import com.google.gson.Gson
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.atlas.dagger.KycNetworkApiModule
import co.fentetia.atlas.dagger.KycNetworkApiModule_ProvideKycServiceFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import dagger.internal.SetFactory

/**
 * Generated Using Dagger2
 *
 * HomeActivity's child of the app component, built by
 * [DaggerAppInitializerComponentHomeActivityComponent_ed6578eaFactory]: it injects the fields of HomeActivity and of
 * its SessionTrackingActivity base. The screen's own bindings are unscoped, so each get() builds anew; the
 * view model factory and the fragment factory are built once per component.
 */
internal class DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl(
    @JvmField val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl,
    @JvmField val loanDataModuleAtlas: LoanDataModuleAtlas,
    @JvmField val atlasAuthServiceModule: AtlasAuthServiceModule,
    @JvmField val attributionApiModule: AttributionApiModule,
    @JvmField val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @JvmField val consentModule: ConsentModule,
    @JvmField val homeConfigModule: HomeConfigModule,
    @JvmField val thirdPartyModule: ThirdPartyModule,
    @JvmField val cashOutDomainConfigModule: CashOutDomainConfigModule,
    @JvmField val cashInModule: CashInModule,
    @JvmField val crossmintApiModule: CrossmintApiModule,
    @JvmField val cryptoConfigModule: CryptoConfigModule,
    @JvmField val cryptoWalletApiModule: CryptoWalletApiModule,
    val activity: HomeActivity,
    fragmentActivity: HomeActivity,
) : HomeActivityComponent {
    private val app = appInitializerComponentImpl

    val activityProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>
    val fragmentActivityProvider = InstanceFactory.create<FragmentActivity>(fragmentActivity) as InstanceFactory<FragmentActivity>
    val contextProvider: ns.InstanceFactory<Context> = ns.InstanceFactory.create(activity)
    val lifecycleOwnerProvider = InstanceFactory.create<LifecycleOwner>(fragmentActivity)

    val logoutPerformerImplProvider = LogoutPerformerImpl_Factory(activityProvider)

    val safeWorkManagerHolderProvider =
        SafeWorkManagerHolder_Factory(app.provideContextProvider, app.provideWorkManagerConfigurationProvider)

    val referralRewardRepoImplProvider =
        ReferralRewardRepoImpl_Factory(ReferralRewardDataSource_Factory(app.provideSharedPreferencesProvider))

    val combinedTokenSenderProvider = CombinedTokenSender_Factory(
        SetFactory.builder<TokenSender>(1, 0)
            .addProvider(BrazeFcmTokenSender_Factory(app.provideBrazeProvider))
            .build(),
        safeWorkManagerHolderProvider,
    )

    val homeUiConfigProvider = HomeConfigModule_ProvidesHomeUiConfigFactory(
        homeConfigModule,
        GlobalConfigModule_ProvideHomeConfigFactory(app.provideGlobalConfigProvider),
    )

    val walletTabUiConfigProvider = HomeConfigModule_ProvideWalletTabUiConfigFactory.create(homeConfigModule, homeUiConfigProvider)

    val isInformationArchitectureEnabledUseCaseImplProvider = IsInformationArchitectureEnabledUseCaseImpl_Factory.create(
        app.provideExtensionRemoteConfigProvider,
        HomeConfigModule_ProvideInformationArchitectureUiConfigFactory.create(homeConfigModule, homeUiConfigProvider),
    )

    val homeViewModelImplProvider = HomeViewModelImpl_Factory(
        GetNotShownReferralRewardsUseCaseImpl_Factory(referralRewardRepoImplProvider),
        MarkReferralRewardsAsShownUseCaseImpl_Factory(referralRewardRepoImplProvider),
        ReferralPromoterPromoCodeSenderImpl_Factory(safeWorkManagerHolderProvider, app.sessionInfoStorageProvider),
        app.securitySettingsImplProvider,
        combinedTokenSenderProvider,
        app.uxCamForceStartCheckerImplProvider,
        app.realUxCamSessionControllerProvider,
        WrongLocaleTracker_Factory(
            contextProvider,
            HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory(homeConfigModule, homeUiConfigProvider),
        ),
        ReferralConfigModule_ProvideIsReferralEnabledFactory(
            GlobalConfigModule_ProvideReferralConfigFactory(app.provideGlobalConfigProvider),
        ),
    )

    /**
     * The screen's view models by the class that HomeActivity and its fragments ask for.
     */
    val talaViewModelFactoryProvider = DoubleCheck.provider<ViewModelProvider.Factory> {
        TalaViewModelFactory(
            mapOf(
                HomeViewModel::class.java to homeViewModelImplProvider,
                HomeTabViewModel::class.java to homeTabViewModelImplProvider,
                SDUIBaseHomeCardsListViewModel::class.java to sduiHomeCardsListViewModelProvider,
                BaseHomeCardsListViewModel::class.java to homeCardsListViewModelProvider,
                GenericScreenViewModel::class.java to GenericScreenViewModelImpl_Factory.create(
                    GetGenericScreenDataUseCaseImpl_Factory.create(app.realSDUIRepoProvider),
                ),
                CreditTabViewModel::class.java to creditTabViewModelImplProvider,
                LearnTabViewModel::class.java to learnTabViewModelImplProvider,
                AlternateLearnTabViewModel::class.java to alternateLearnTabViewModelImplProvider,
                UserProfileTabViewModel::class.java to userProfileTabViewModelImplProvider,
            ),
        )
    }

    val logoutPerformerProvider = dagger.internal.Provider<LogoutPerformer> { logoutPerformerImplProvider.get() as LogoutPerformer }

    val provideNavigatorProvider = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
        HomeModule_Companion_ProvideFragmentManagerFactory(fragmentActivityProvider),
        lifecycleOwnerProvider,
        Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)),
    )

    val actionableErrorNavigatorProvider =
        dagger.internal.Provider<ActionableErrorNavigator> { provideNavigatorProvider.get() as ActionableErrorNavigator }

    /**
     * The server-driven components that every screen registers (SduiScreenComponents, with the generic screen), over the
     * navigators that the home builds (read when a component is made: they are declared below), and the due information
     * and lending cards over the home's cards and main product.
     */
    val sduiScreenComponents = SduiScreenComponents(
        app, activity, activityProvider, actionableErrorNavigatorProvider,
        dagger.internal.Provider { helpCenterNavigatorProvider.get() }, dagger.internal.Provider { referralNavigatorProvider.get() },
        dagger.internal.Provider { supportChatNavigatorProvider.get() }, dagger.internal.Provider { profileUpdateEventHandlerImplProvider.get() },
        homeConfigModule, homeUiConfigProvider,
    )

    /** The server-driven components; a type that no component is registered for renders as the invisible one. */
    val componentFactoryProvider = ComponentFactory_Factory(
        sduiScreenComponents.registerIn(MapProviderFactory.builder<ComponentType, BaseSDUIComponent>(30))
            .put(ComponentType.LendingCard, dagger.internal.Provider<BaseSDUIComponent> {
                co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation.LendingCardComponent_Factory.create(actionableErrorNavigatorProvider).get()
            })
            .put(ComponentType.DueInformationCard, dagger.internal.Provider<BaseSDUIComponent> {
                DueInformationCardComponent_Factory.create(HomeCardsFactory_Factory.create(realLpsCardFactoryProvider), actionableErrorNavigatorProvider).get()
            })
            .build(),
    )

    val isSDUIScreenEnabledUseCaseImplProvider = IsSDUIScreenEnabledUseCaseImpl_Factory.create(
        app.realSDUIRepoProvider,
        SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory(
            SDUIConfigAppModule(),
            GlobalConfigModule_ProvideSDUIConfigFactory(app.provideGlobalConfigProvider),
        ),
        app.securitySettingsImplProvider,
    )

    val securePreferencesProvider = SecurePreferences_Factory(app.provideContextProvider)

    /** The help center that the tabs' help menu opens, built as the other screens build it. */
    val helpCenterNavigatorProvider = HelpCenterNavigatorImpl_Factory.create(
        app.securitySettingsImplProvider.widen(),
        dagger.internal.Provider { SupportRequestConfigurationFactoryImpl(app.stringResourceResolverProvider.get()) },
        SupportCenterLauncherImpl_Factory.create(
            activityProvider,
            RequestActivityUiConfigFactory_Factory.create(app.stringResourceResolverProvider),
        ).widen(),
        ZendeskPushNotificationDisplayer_Factory.create(
            app.provideContextProvider,
            NotificationsChannelConfigurator_Factory.create(app.provideContextProvider).widen(),
            ZendeskPushNotificationsIdsStorage_Factory.create(securePreferencesProvider).widen(),
            UniqueNotificationIdGenerator_Factory.create(securePreferencesProvider),
        ),
        AppInitializerModule_ProvideHelpCenterConfigFactory().let { config -> dagger.internal.Provider { config.get() } },
    ).let { navigators -> dagger.internal.Provider<HelpCenterNavigator> { navigators.get() } }

    /** Web pages (the learn tab's topics and articles) open in a Custom Tab, or in the app's web view when no browser offers one. */
    val customTabsNavigatorProvider = CustomTabsModule_ProvideCustomTabsNavigatorFactory.create(
        activityProvider,
        dagger.internal.Provider { activity.lifecycle },
        dagger.internal.Provider { ConnectionChecker(activity) },
        CustomTabsModule_ProvideCustomTabsManagerFactory.create(
            activityProvider,
            CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory.create(activityProvider),
            WebViewNavigatorImpl_Factory.create(activityProvider),
        ),
    ).let { navigators -> dagger.internal.Provider<CustomTabsNavigator> { navigators.get() } }

    val supportChatNavigatorProvider = SupportChatNavigatorImpl_Factory(
        ZendeskChatLauncherImpl_Factory(activityProvider),
        SupportChatConfigModule_ProvidesSupportChatDomainConfigFactory(SupportChatConfigModule(), app.provideSupportChatConfigProvider),
    )

    val homeTabViewModelImplProvider = HomeTabViewModelImpl_Factory.create(supportChatNavigatorProvider)

    val homeDeeplinkEventHandlerProvider = dagger.internal.Provider<HomeDeeplinkEventHandler> {
        HomeDeeplinkEventHandlerImpl_Factory.create(
            actionableErrorNavigatorProvider,
            referralNavigatorProvider,
            SDUINavigatorImpl_Factory.create(activityProvider),
            PtpHomeNavigatorImpl_Factory(ns.e_2.a(activity)),
            helpCenterNavigatorProvider,
            ReferralCampaignNavigatorImpl_Factory(ns.e_2.a(activity)),
            BiometricEnrollmentNavigatorImpl_Factory.create(activityProvider),
            profileUpdateEventHandlerImplFactory,
            PaymentPlanCreationNavigatorImpl_Factory.create(activityProvider),
            UserProfileNavigatorImpl_Factory.create(SDUINavigatorImpl_Factory.create(activityProvider)),
        ).get() as HomeDeeplinkEventHandler
    }

    // The profile tab: the user's profile from the server, the referral invite card, and the start of
    // a phone number change.
    val referralNavigatorProvider = ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory.create(activityProvider)
        .let { navigators -> dagger.internal.Provider<ReferralNavigator> { navigators.get() } }

    /** The profile tab's bindings, which the user profile screen shares (UserProfileTabBindings). */
    val userProfileTab = UserProfileTabBindings(
        app, activityProvider, helpCenterNavigatorProvider, referralNavigatorProvider, actionableErrorNavigatorProvider,
        safeWorkManagerHolderProvider, homeConfigModule, homeUiConfigProvider,
    )
    val userProfileRepoImplProvider get() = userProfileTab.userProfileRepoImplProvider
    val phoneNumberUpdateAnalyticsProvider get() = userProfileTab.phoneNumberUpdateAnalyticsProvider
    val profileUpdateEventHandlerImplFactory get() = userProfileTab.profileUpdateEventHandlerImplFactory
    val profileUpdateEventHandlerImplProvider get() = userProfileTab.profileUpdateEventHandlerImplProvider
    val userProfileTabViewModelImplProvider get() = userProfileTab.userProfileTabViewModelImplProvider
    val userProfileTabDomainToPresentationMapperImplProvider get() = userProfileTab.userProfileTabDomainToPresentationMapperImplProvider

    // The LPS account as the credit tab and the home's deep links read it.
    val lpsGetAccountUseCaseImplProvider = LpsGetAccountUseCaseImpl_Factory.create(
        app.lpsRepoProvider,
        app.syncLpsProductUseCaseImplProvider.widen(),
        GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(
            GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(app.lpsRepoImplProvider.widen()),
            ).widen(),
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                LpsGetRepaymentScheduleUseCaseImpl_Factory.create(app.lpsRepoImplProvider.widen()),
            ).widen(),
        ).widen(),
        GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(app.currentTimeUseCaseImplProvider),
        ).widen(),
        CheckRepeatBorrowerUseCaseImpl_Factory.create(app.lpsRepoProvider, app.securitySettingsImplProvider.widen()),
    )

    val creditTabViewModelImplProvider = CreditTabViewModelImpl_Factory.create(app.getUserIdUseCaseFactory, lpsGetAccountUseCaseImplProvider)

    // The PTP API: a loan's promise to pay, its schedule and the recoveries status.
    val ptpApiDelegateProvider = PtpApiDelegate_Factory.create(
        PtpComponentsInitializerModule_Companion_ProvideConfigFactory.create(), AppOkHttpDecorator_Factory.getInstance(), app.ptpApiClientProvider)

    val ptpNetworkDataSourceProvider = PtpNetworkDataSource_Factory.create(
        ptpApiDelegateProvider,
        PtpStatusMapper_Factory.create(),
        PtpScheduleMapper_Factory.create(AdjustmentMapper_Factory.create(app.adjustmentConfigProvider)),
    )

    val referralsDataSourceProvider = ReferralsDataSource_Factory.create(
        ReferralsApiModule_ProvideReferralsApiFactory.create(
            ReferralsApiModule(),
            app.provideContextProvider,
            ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
        ),
        ReferralInfoDataToDomainMapper_Factory.create(),
        app.securitySettingsImplProvider,
    )

    // What the home does with the navigations that other screens send it (deep links).
    val realHomeDeeplinkHandlerProvider = RealHomeDeeplinkHandler_Factory(
        app.authStateProvider.widen<ReceiveNavigation>(),
        ptpNetworkDataSourceProvider,
        ProfileUpdateUseCaseImpl_Factory.create(userProfileRepoImplProvider.widen(), phoneNumberUpdateAnalyticsProvider),
        ReferralCampaignVisibilityTrackerImpl_Factory.create(securePreferencesProvider),
        ReferralsInteractor_Factory.create(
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
        ),
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            BiometricKeystoreManagerImpl_Factory.create(app.provideContextProvider, app.securitySettingsImplProvider.widen()).widen(),
            BiometricCheckerImpl_Factory.create(app.provideApplicationContextProvider).widen(),
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(app.provideIsBiometricsAuthEnabledProvider, app.provideExtensionRemoteConfigProvider),
        ),
        isInformationArchitectureEnabledUseCaseImplProvider,
        lpsGetAccountUseCaseImplProvider,
        app.securitySettingsImplProvider,
        IdentifyDisbursementStatusUseCaseImpl_Factory.create(GetDisbursementDataUseCaseImpl_Factory.create(app.cashOutRepoImplProvider)),
    )

    val homeAnalyticsRepoProvider = HomeAnalyticsRepoImpl_Factory()

    // The home tab's cards list: the main product's card (the line of credit's or the loan's, after the recoveries
    // status), the due-date banner, the invite, waiver and top-up cards, and the support chat's button.
    val waiverOffersRepoProvider = WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory(app.servicesGeneratorProvider)

    val getLoanCardModelUseCaseProvider = GetLoanCardModelUseCaseImpl_Factory.create(
        { waiverOffersRepoProvider.get() },
        FetchAggregatedLoanInfoUseCaseImpl_Factory.create(
            LoanFlowInteractorAtlas_Factory(
                LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
                    LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), app.servicesGeneratorProvider),
                    LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider)),
                ReadDeviceDataTaskImpl_Factory.create(app.dataSynchronizerProvider, app.dataTypesProvider),
            ),
            app.cashoutDataSourceFactory,
            DisbursementResponseToAggregateHomeStatusMapperImpl_Factory(
                CashoutDataToDomainMapper_Factory(ServerDateToDateMapper_Factory),
                CashoutDisbursementStatusMapperImpl_Factory({ ServerDateToDateMapper() }, CashoutProcessingStatusMapper_Factory.create(),
                    app.cashOutDomainConfigProvider),
                ConfirmDetailsDataToDomainMapper_Factory.create { ServerDateToDateMapper() },
            ),
            KycInteractor_Factory(
                PageToIdentityProofStatusMapper_Factory.create { AndroidResourceManagerImpl(activity) },
                KycRepoImpl_Factory(
                    KycDataSource_Factory(KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), app.servicesGeneratorProvider)),
                    { app.surveyDataSourceLocalProvider.get() },
                ),
            ),
        ),
    )

    val homeAnalyticsDataRepoProvider =
        HomeAnalyticsDataRepoImpl_Factory(LpsAccountAnalyticsLocalDataSourceImpl_Factory(app.provideSharedPreferencesProvider)).widen<HomeAnalyticsDataRepo>()

    val topUpCardRepoProvider = dagger.internal.Provider<TopUpCardRepo> {
        val preferences = TopUpSecurePreferences(app.securePreferencesProvider.get(), Gson())
        val used = UsedAmountMapper(LimitAmountMapper(), AllottedAmountMapper())
        DefaultTopUpCardRepo(
            RetrofitTopUpRemote_Factory.create(AppOkHttpDecorator_Factory.getInstance(), app.sessionInfoStorageProvider).get(),
            preferences, CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), TopUpCardMapper(LimitAmountMapper()),
            LimitAmountMapper(), SelectPhoneInfoMapper(preferences, app.telephonyToolsImplProvider.get(), LimitAmountMapper(), used),
            LatestTransactionMapper(app.phoneNumberFormat.get()), AllTransactionsMapper(app.phoneNumberFormat.get()),
            AllottedAmountMapper(), used,
        )
    }

    /** The main product card's model (the user's loan or line, after the recoveries status), for the cards list and the lending card. */
    val getMainProductCardModelUseCaseProvider = GetMainProductCardModelUseCaseImpl_Factory.create(
        GetProductCardModelUseCaseImpl_Factory.create(
            getLoanCardModelUseCaseProvider,
            GetLpsCardModelUseCaseImpl_Factory.create(
                { lpsGetAccountUseCaseImplProvider.get() },
                LpsCreateAccountUseCaseImpl_Factory.create(app.lpsStorageFactory, app.lpsRepoProvider, app.syncLpsProductUseCaseFactory)
                    .let { create -> { create.get() } },
                { app.securitySettingsImplProvider.get() },
            ),
            app.securitySettingsImplProvider,
            app.syncLpsProductUseCaseImplProvider,
        ),
        GetRecoveriesStatusUseCaseImpl_Factory.create(
            RecoveriesNetworkDataSource_Factory.create(ptpApiDelegateProvider).let { source -> { source.get() } },
            PaymentPlansFeatureFlagImpl_Factory.create().let { flag -> { flag.get() } },
            GetPtpStatusUseCaseImpl_Factory.create(ptpNetworkDataSourceProvider).let { status -> { status.get() } },
        ),
    )

    /** The home's screen-viewed analytics of the main product card. */
    val triggerScreenViewedAnalyticsUseCaseProvider = TriggerScreenViewedAnalyticsUseCaseImpl_Factory(
        HomeAmplitudeAnalyticsV2Impl_Factory(
            GetHomeAnalyticsDataUseCaseImpl_Factory(homeAnalyticsDataRepoProvider),
            LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory(
                LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(GlobalConfigModule_ProvideLpsCoreConfigFactory(app.provideGlobalConfigProvider)),
            ),
        ),
        LoanHomeAnalyticsDataMapperImpl_Factory(),
        homeAnalyticsDataRepoProvider,
    )

    val homeCardsListViewModelProvider = HomeCardsListViewModel_Factory(
        safeWorkManagerHolderProvider,
        app.securitySettingsImplProvider,
        FetchHomeCardsUseCaseImpl_Factory(
            GetDueInformationBannerModelUseCaseImpl_Factory(LpsDismissalRepoImpl_Factory { app.lpsStorageImplProvider.get() }),
            getMainProductCardModelUseCaseProvider,
            GetInviteCardModelUseCaseImpl_Factory(
                ReferralConfigModule_ProvideIsReferralEnabledFactory(GlobalConfigModule_ProvideReferralConfigFactory(app.provideGlobalConfigProvider)),
                referralsDataSourceProvider,
            ),
            GetWaiverCardUiStateUseCaseImpl_Factory { waiverOffersRepoProvider.get() },
            GetTopUpCardUiStateUseCaseImpl_Factory.create(topUpCardRepoProvider),
            ContactUsCardExperimentProviderImpl_Factory(),
        ),
        realHomeDeeplinkHandlerProvider,
        triggerScreenViewedAnalyticsUseCaseProvider,
        HasMainProductCardStateChangedUseCaseImpl_Factory(),
        SupportChatMessageCountUseCaseImpl_Factory(app.isChatEnabledFactory, app.zendeskMessagesCountRepoProvider, app.zendeskEventRepoProvider),
        GetShouldShowSupportChatFabUseCaseImpl_Factory(app.isChatEnabledFactory),
        MainCardProgressStatusProviderImpl_Factory.widen(),
    )

    val sduiHomeCardsListViewModelProvider = SDUIHomeCardsListViewModel_Factory(
        GetGenericScreenDataUseCaseImpl_Factory.create(app.realSDUIRepoProvider),
        safeWorkManagerHolderProvider,
        realHomeDeeplinkHandlerProvider,
        SetPendingHomeAnalyticsUseCaseImpl_Factory(homeAnalyticsRepoProvider),
        isInformationArchitectureEnabledUseCaseImplProvider,
    )

    // The home tab's cards list: the main product's card (a loan's or the line of credit's) and the cards around it.
    val realLpsCardFactoryProvider = RealLpsCardFactory_Factory.create(
        LpsCardsUiConfigModule_ProvideLpsCardTypeFactory.create(
            LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory(
                GlobalConfigModule_ProvideLpsCardsConfigFactory(app.provideGlobalConfigProvider),
            ),
        ),
    )

    /** The main product card's views, for the cards list and the lending card. */
    val mainProductCardFactoryProvider = MainProductCardFactoryImpl_Factory(
        LoanCardFactoryModule_HomeCardsFactoryFactory(
            StatusBasedLoanCardFactory_Factory(
                app.loanCardsUiConfigProvider,
                MaxLoanLimitProviderImpl_Factory(app.provideContextProvider, app.loanCardsUiConfigProvider, app.currencyProvider),
            ),
            app.loanCardsUiConfigProvider,
        ).widen(),
        realLpsCardFactoryProvider,
    )

    val homeCardsListFragmentFactory = HomeCardsListFragment_Factory(
        talaViewModelFactoryProvider,
        HomeCardsFactory_Factory.create(realLpsCardFactoryProvider),
        ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory.create(
            HomeConfigModule_ProvidesContactCustomerSupportCardTypeFactory(homeConfigModule, homeUiConfigProvider),
        ),
        LpsSyncRetryIntentFactoryImpl_Factory(activityProvider).widen(),
        actionableErrorNavigatorProvider,
        LpsUpgradeRequiredNavigatorImpl_Factory(activityProvider).widen(),
        mainProductCardFactoryProvider.widen(),
        MainCardProgressStatusProviderImpl_Factory.widen(),
        homeDeeplinkEventHandlerProvider,
    )

    /** The home tab shows the server-driven home when that screen is enabled, else the cards list. */
    val homeTabContentFragmentFactoryProvider = dagger.internal.Provider<HomeTabContentFragment.HomeTabContentFragmentFactory> {
        HomeTabFragmentModule_Companion_ProvideHomeTabChildFragmentFactoryFactory(
            isSDUIScreenEnabledUseCaseImplProvider,
            InstanceFactory.create<HomeCardsListFragment.Factory>(HomeCardsListFragment_Factory_Impl(homeCardsListFragmentFactory)),
            InstanceFactory.create<SDUIHomeFragment.Factory>(
                SDUIHomeFragment_Factory_Impl(
                    SDUIHomeFragment_Factory(
                        talaViewModelFactoryProvider,
                        componentFactoryProvider,
                        homeDeeplinkEventHandlerProvider,
                        actionableErrorNavigatorProvider,
                        MainCardProgressStatusProviderImpl_Factory.widen(),
                    ),
                ),
            ),
        ).get() as HomeTabContentFragment.HomeTabContentFragmentFactory
    }

    val homeTabChildFragmentFactoryProducerProvider = HomeTabChildFragmentFactory_Producer_Impl.create(
        HomeTabChildFragmentFactory_Factory.create { error("the home tab hands in its content fragment") },
    ).let { producer -> dagger.internal.Provider<HomeTabChildFragmentFactoryProducer> { producer.get() } }

    /** The tabs: the credit, wallet and growth tabs and the server-driven learn and profile screens, else the default tabs. */
    val tabToFragmentClassMapperProvider = dagger.internal.Provider<TabToFragmentClassMapper> {
        SDUIHomeTabFragmentClassMapper_Factory(
            isSDUIScreenEnabledUseCaseImplProvider,
            DefaultTabToFragmentClassMapper_Factory.create(HomeConfigModule_ProvideUserProfileTabConfigFactory(homeConfigModule, homeUiConfigProvider)),
        ).get() as TabToFragmentClassMapper
    }

    val homeTabsNavigationViewModelFactoryProvider = ns.e_2.a<HomeTabsNavigationViewModelFactory>(
        HomeTabsNavigationViewModelImpl_Factory_Impl(
            HomeTabsNavigationViewModelImpl_Factory.create(
                HomeTabsNavigationBrazeAnalytics_Factory(
                    app.provideBrazeUserTrackerProvider,
                    HomeTabsNavigationBrazeStorage_Factory(app.sessionInfoStorageProvider, app.provideSharedPreferencesProvider.widen()),
                ),
                ns.e_2.a(Tab.HOME),
                app.authStateProvider.widen(),
                HomeConfigModule_ProvideLearnTabUiConfigFactory.create(homeConfigModule, homeUiConfigProvider),
                isInformationArchitectureEnabledUseCaseImplProvider,
                GetVisibleTabsUseCaseImpl_Factory.create(
                    IsCreditDetailsEnabledUseCaseImpl_Factory.create(app.syncLpsProductUseCaseImplProvider, app.getUserIdUseCaseFactory).widen(),
                    IsWalletTabEnabledUseCaseImpl_Factory.create(
                        walletTabUiConfigProvider,
                        WalletEligibilityRepoImpl_Factory.create(
                            WalletEligibilityRemoteDataSourceImpl_Factory.create(
                                WalletEligibilityApiModule_ProvideWalletEligibilityApiFactory.create(WalletEligibilityApiModule(), app.servicesGeneratorProvider),
                                app.sessionInfoStorageProvider,
                            ),
                        ),
                    ).widen(),
                    IsGrowthHubEnabledUseCaseImpl_Factory.create(isSDUIScreenEnabledUseCaseImplProvider).widen(),
                ),
                TabUiStateMapperImpl_Factory.create(walletTabUiConfigProvider),
            ),
        ),
    )

    // The learn tab: the blog's categories and posts, from the country's blog host.
    val learnConfigProvider = GlobalConfigModule_ProvidesLearnConfigFactory(app.provideGlobalConfigProvider)

    val learnTabUiConfigProvider = LearnConfigModule_ProvideLearnTabUiConfigFactory(LearnConfigModule_ProvideLearnUiConfigFactory(learnConfigProvider))

    val blogCategoryIdsProvider = BlogModule_ProvideWordPressCategoryIdsFactory(
        BlogContentDataConfigModule_ProvideWordPressCategoryIdTypeFactory(GlobalConfigModule_ProvideBlogContentDataConfigFactory(app.provideGlobalConfigProvider)),
    )

    val blogApiBaseUrlProvider = LearnConfigModule_ProvideTalaBlogApiBaseUrlFactory(LearnConfigModule_ProvideLearnDataConfigFactory(learnConfigProvider))

    val wordPressPostsApiProvider = BlogModule_ProvideWordPressPostsApiFactory(
        WordPressServiceGenerator_Factory(app.provideContextProvider, ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance())),
        blogApiBaseUrlProvider,
    )

    val learnTabRepoImplProvider = LearnTabRepoImpl_Factory.create(
        BlogCategoriesDataSource_Factory(wordPressPostsApiProvider, blogCategoryIdsProvider),
        BlogPostsDataSource_Factory(wordPressPostsApiProvider, blogCategoryIdsProvider),
        BlogCategoryToTopTopicMapper_Factory(
            LearnImageUrlDataMapperImpl_Factory(
                blogApiBaseUrlProvider,
                LearnConfigModule_ProvideLearnImageUrlTypeFactory(LearnConfigModule_ProvideLearnUiConfigFactory(learnConfigProvider)),
            ),
        ),
    )

    val learnTabViewModelImplProvider = LearnTabViewModelImpl_Factory.create(
        learnTabUiConfigProvider,
        GetLearnTabContentUseCaseImpl_Factory.newInstance(learnTabRepoImplProvider),
        actionableErrorNavigatorProvider,
    )

    val alternateLearnTabViewModelImplProvider = AlternateLearnTabViewModelImpl_Factory.create(
        learnTabUiConfigProvider,
        dagger.internal.Provider<LearnTabRepo> { learnTabRepoImplProvider.get() as LearnTabRepo },
        actionableErrorNavigatorProvider,
    )

    val learnFragments = LearnFragments(
        LearnFragment_Factory.create(talaViewModelFactoryProvider),
        AlternateLearnFragment_Factory.create(talaViewModelFactoryProvider),
        TopTopicsFragment_Factory.create(
            ns.e_2.a<TopTopicsViewModelFactory>(
                TopTopicsViewModelImpl_Factory_Impl(
                    TopTopicsViewModelImpl_Factory.create(
                        customTabsNavigatorProvider,
                        TopTopicsAnalytics_Factory(HomeConfigModule_ProvideShouldLogTopTopicsClickEventFactory(homeConfigModule, homeUiConfigProvider)),
                        app.authStateProvider,
                    ),
                ),
            ),
        ),
        ArticlesFragment_Factory.create(
            ArticlesViewModelImpl_Factory_Impl.create(
                ArticlesViewModelImpl_Factory.create(
                    customTabsNavigatorProvider,
                    ArticlesAnalyticsImpl_Factory(HomeConfigModule_ProvideShouldLogArticleClickEventFactory(homeConfigModule, homeUiConfigProvider)),
                ),
            ),
            PreviewImageLoaderImpl_Factory.create(app.provideContextProvider).let { images -> dagger.internal.Provider<PreviewImageLoader> { images.get() } },
        ),
        HelpCenterFragment_Factory.newInstance(
            HelpCenterViewModelImpl_Factory_Impl.create(
                HelpCenterViewModelImpl_Factory.newInstance(
                    helpCenterNavigatorProvider,
                    LearnTabAnalyticsImpl_Factory.create(HomeConfigModule_ProvideShouldLogLearnTabAnalyticsFactory(homeConfigModule, homeUiConfigProvider)),
                ),
            ),
        ),
    )

    val profileFragments = ProfileFragments(
        UserProfileTabFragment_Factory(
            talaViewModelFactoryProvider,
            userProfileTabDomainToPresentationMapperImplProvider,
            profileUpdateEventHandlerImplProvider,
        ).let { fragments -> dagger.internal.Provider { fragments.get() as UserProfileTabFragment } },
        AlternateUserProfileTabFragment_Factory(
            talaViewModelFactoryProvider,
            userProfileTabDomainToPresentationMapperImplProvider,
            profileUpdateEventHandlerImplProvider,
        ).let { fragments -> dagger.internal.Provider<AlternateUserProfileTabFragment> { fragments.get() } },
    )

    val fragmentFactoryProvider = DoubleCheck.provider<FragmentFactory>(
        HomeFragmentsModule_ProvideFragmentFactoryFactory(
            HomeTabsNavigationFragment_Factory.create(
                homeTabsNavigationViewModelFactoryProvider,
                HomeTabsSwitcher_Factory_Impl.create(HomeTabsSwitcher_Factory.create(tabToFragmentClassMapperProvider)).let { ns.e_2.a(it.get()) },
                HomeTabsNavigationStateStorage_Factory_Impl.createProvider(HomeTabsNavigationStateStorage_Factory()),
                HomeModule_Companion_ProvideOnBackPressedDispatcherFactory(fragmentActivityProvider),
                helpCenterNavigatorProvider,
                UserProfileNavigatorImpl_Factory.create(SDUINavigatorImpl_Factory.create(activityProvider)),
            ),
            HomeTabFragment_Factory.create(
                homeTabChildFragmentFactoryProducerProvider,
                homeTabContentFragmentFactoryProvider,
                talaViewModelFactoryProvider,
            ),
            GenericScreenFragment_Factory.create(componentFactoryProvider, actionableErrorNavigatorProvider, talaViewModelFactoryProvider),
            CreditTabFragment_Factory.create(talaViewModelFactoryProvider, actionableErrorNavigatorProvider),
            WalletTabFragment_Factory.create(componentFactoryProvider, actionableErrorNavigatorProvider, talaViewModelFactoryProvider),
            learnFragments,
            profileFragments,
        ),
    )

    override fun inject(activity: HomeActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity, app.localeManagerImplProvider.get())
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity, logoutPerformerProvider.get())
        activity.fragmentFactory = fragmentFactoryProvider.get()
        activity.inAppDisplayer = HomeActivityConfigInAppDisplayer()
        activity.factory = talaViewModelFactoryProvider.get()
    }
}
