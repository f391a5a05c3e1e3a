package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.connectivity.AirplaneModeCheckerImpl_Factory
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.auth.activities.AuthViewModel
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserverImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.NewDeviceAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule_ProvidesAttributionApiFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper_Factory
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper_Factory
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper_Factory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.AuthenticateUserChallengeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CanEnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsEmailVerificationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModel
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModel
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModel
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModel
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModel
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModel
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.learn.LearnMoreViewModel
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModel
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModel
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.splash.SplashDataResolver_Factory
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics_Factory
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.LpsCashoutFlowImpl_Factory
import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapperImpl_Factory
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentModule_ProvideConsentApiFactory
import co.fentetia.atlas.consent.data.ConsentDataSource_Factory
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper_Factory
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.atlas.consent.featureimpl.ConsentLauncherLpsImpl_Factory
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl_Factory
import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl_Factory
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.lps.cards.application.LpsApplicationListenerImpl_Factory
import co.fentetia.atlas.lps.cards.application.mapper.ApplicationCardUiModelMapperImpl
import co.fentetia.atlas.lps.cards.config.LpsCardsConfig
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideDelayHomeScreenEventFactory
import co.fentetia.atlas.lps.cards.delegate.LpsCardDelegateImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.GetDisbursementStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.CanLaunchWithdrawalFlowUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.FetchKycRequirementInfoUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCaseBinding_ProvideUseCaseFactory
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.ShouldShowLateFeePopUpUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.ValidateDrawConsentRequirementsUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper.DrawAvailableUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.cards.lpscard.LpsCardComponent
import co.fentetia.atlas.lps.cards.lpscard.LpsCardModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.lps.cards.lpscard.LpsCardModule_Companion_ProvideNavigatorFactory
import co.fentetia.atlas.lps.cards.lpscard.LpsCardModule_Companion_ProvidesWorkManagerFactory
import co.fentetia.atlas.lps.cards.lpscard.LpsCardStandard
import co.fentetia.atlas.lps.cards.lpscard.LpsCardViewStateProviderImpl
import co.fentetia.atlas.lps.cards.lpscard.LpsCardViewStateProviderModule
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModel
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListenerImpl_Factory
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import co.fentetia.atlas.lps.core.LpsApplicationFlowImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl_Factory
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.DismissLpsAlertUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckConsentRequiredUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCheckForLastSurveyUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionReporterUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsSurveyTypeCheckerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.UploadDocumentsIfRequiredImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsTermsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.latefee.LateFeeNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.productdemo.RealProductDemoDialogNavigator_Factory
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl_Factory
import co.fentetia.atlas.navigation.DeepLinkWelcomeNavigatorImpl_Factory
import co.fentetia.atlas.navigation.LendingCardDelegateNavigatorImpl_Factory
import co.fentetia.atlas.navigation.NavigatorImpl_Factory
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractorImpl_Factory
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.survey.SurveyNavigatorImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProviderImpl_Factory
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandlerImpl_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule_ProvideThirdPartyIdApiFactory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.CashOutRepoImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.DisbursementInfoMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.mapper.UserProfileMapper_Factory
import co.fentetia.atlas.tiab.cashout.data.confirmdetails.requests.InitiateDisbursementRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.datasource.CashOutRemoteDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashout.data.validation.requests.ValidateUserInputRequestMapperImpl_Factory
import co.fentetia.atlas.tiab.cashout.domain.GetDisbursementDataUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.ActionMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.TypeToIconMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.DefaultSelectionDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionItemDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.uploading.documents.domain.IsSurveyInProcessImpl_Factory
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsNavigatorImpl_Factory
import co.fentetia.atlas.workmanager.data.WorkManagerRepoImpl_Factory
import co.fentetia.atlas.workmanager.domain.CheckWorkInProgressStateWithGivenNameUseCaseImpl_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics_Factory
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl_Factory
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.configs.GlobalConfigs
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory
import co.fentetia.incode.presentation.overview.IncodeKycOverviewLauncher_Factory
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl_Factory
import co.fentetia.payment.plans.impl.domain.models.PaymentPlansFeatureFlagImpl_Factory
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl_Factory
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource_Factory
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.useragreement.UserAgreementRepoImpl_Factory
import co.fentetia.useragreement.domain.usecase.GetSignRequestProductItemIdUseCaseImpl_Factory
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl_Factory
import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCaseImpl_Factory
import co.fentetia.utilities.TimeFormatter_Factory
import co.fentetia.views.resourceresolver.TypedResourceResolver_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck
import layout.LayoutUtils2

/**
 * Dagger component for the LPS card screen. It also wires the auth, PIN, sign-up, payment,
 * cash-in/out, survey and consent flows the card can open. Every field holds a provider, not an
 * instance. Building the component only creates factory objects, and a dependency is built when
 * get() is called on its provider. Plain _Factory providers are unscoped and build a new object on
 * every get(). DoubleCheck fields keep one instance per component and are thread-safe. SingleCheck
 * fields also cache, but may run their delegate more than once if first accessed from several
 * threads at once. Fields initialise in declaration order, so every field must stay below the
 * fields it reads. The component keeps fragmentActivity and lifecycleOwner reachable for as long
 * as the component itself is.
 */
private class LpsCardComponent_c4e17fafImpl constructor(
  @JvmField val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  atlasAuthServiceModule: AtlasAuthServiceModule,
  attributionApiModule: AttributionApiModule,
  recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
  consentModule: ConsentModule,
  thirdPartyModule: ThirdPartyModule,
  cashOutDomainConfigModule: CashOutDomainConfigModule,
  cashInModule: CashInModule,
  crossmintApiModule: CrossmintApiModule,
  cryptoConfigModule: CryptoConfigModule,
  cryptoWalletApiModule: CryptoWalletApiModule,
  lpsCardViewStateProviderModule: LpsCardViewStateProviderModule,
  fragmentActivity: FragmentActivity,
  lifecycleOwner: LifecycleOwner,
) : LpsCardComponent {
  /**
   * The attribution API comes from the module passed in and the shared services generator. The
   * interactor feeds only AuthViewModel.
   */
  @JvmField val attributionInteractorImplProvider: AttributionInteractorImpl_Factory = AttributionInteractorImpl_Factory.create(AttributionRemoteDataSourceImpl_Factory.create(AttributionApiModule_ProvidesAttributionApiFactory.create(attributionApiModule, appInitializerComponentImpl.servicesGeneratorProvider)))

  /**
   * Used by AuthViewModel and DeepLinkWelcomeNavigatorImpl. Being unscoped, each receives its own
   * storage object.
   */
  @JvmField val talaReferrerLocalStorageImplProvider: TalaReferrerLocalStorageImpl_Factory = TalaReferrerLocalStorageImpl_Factory.create(appInitializerComponentImpl.sharedPreferencesProvider, appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen())

  @JvmField val updateSardineSdkFlowUseCaseImplProvider: UpdateSardineSdkFlowUseCaseImpl_Factory = UpdateSardineSdkFlowUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineProvider.widen())

  /**
   * Untyped provider created through LayoutUtils2 from the app component's crash info module and
   * sources. AuthViewModel and both third-party configuration use cases read it.
   */
  @JvmField val provideCrashInfoProvider = LayoutUtils2.createCrashInfoProvider(appInitializerComponentImpl.crashInfoModule, appInitializerComponentImpl.crashInfoSourceProvider, appInitializerComponentImpl.applicationContextProvider)

  @JvmField val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory = BiometricKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.contextProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen())

  @JvmField val biometricCheckerImplProvider: BiometricCheckerImpl_Factory = BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider)

  /**
   * Shared by post-auth navigation, the biometric enrolment check in ConfirmPinViewModel, and
   * PinViewModel. Each receives its own use case, built over the same keystore manager and checker
   * providers.
   */
  @JvmField val checkDeviceBiometricStatusUseCaseImplProvider: CheckDeviceBiometricStatusUseCaseImpl_Factory = CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider.widen(), biometricCheckerImplProvider.widen(), IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.booleanProvider, appInitializerComponentImpl.extensionRemoteConfigProvider))

  /**
   * The destination depends on biometric status, initial permission status and whether biometrics
   * were dismissed. It feeds only AuthViewModel.
   */
  @JvmField val postAuthNavigationDestinationUseCaseImplProvider: PostAuthNavigationDestinationUseCaseImpl_Factory = PostAuthNavigationDestinationUseCaseImpl_Factory.create(checkDeviceBiometricStatusUseCaseImplProvider, appInitializerComponentImpl.getInitialPermissionsStatusUseCaseImplProvider.widen(), appInitializerComponentImpl.isBiometricsDismissedUseCaseImplProvider.widen())

  @JvmField val cryptoWalletRemoteDataSourceImplProvider: CryptoWalletRemoteDataSourceImpl_Factory = CryptoWalletRemoteDataSourceImpl_Factory.create(CryptoWalletApiModule_ProvideApiFactory.create(cryptoWalletApiModule, appInitializerComponentImpl.servicesGeneratorProvider))

  /**
   * The Crossmint API is built from its own config-driven service builder and a fresh
   * AppOkHttpDecorator. It does not use servicesGeneratorProvider like the other APIs in this
   * component.
   */
  @JvmField val blockchainRemoteDataSourceImplProvider: BlockchainRemoteDataSourceImpl_Factory = BlockchainRemoteDataSourceImpl_Factory.create(CrossmintApiModule_ProvideApiFactory.create(crossmintApiModule, CrossmintServiceBuilder_Factory.create(CryptoConfigModule_ProvideConfigFactory.create(cryptoConfigModule), AppOkHttpDecorator_Factory.create())))

  @JvmField val cryptoLocalDataSourceImplProvider: CryptoLocalDataSourceImpl_Factory = CryptoLocalDataSourceImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, CryptoKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider))

  @JvmField val createWalletRequestMapperProvider: CreateWalletRequestMapper_Factory = CreateWalletRequestMapper_Factory.create(appInitializerComponentImpl.walletRequestInputProvider)

  /**
   * Combines the wallet API, the blockchain API, local storage and the request mapper. Wallet
   * details and signer recovery each get their own repo instance from this provider.
   */
  @JvmField val cryptoWalletRepoImplProvider: CryptoWalletRepoImpl_Factory = CryptoWalletRepoImpl_Factory.create(cryptoWalletRemoteDataSourceImplProvider.widen(), blockchainRemoteDataSourceImplProvider.widen(), cryptoLocalDataSourceImplProvider.widen(), createWalletRequestMapperProvider, WalletDetailsDataToDomainMapper_Factory.create())

  @JvmField val getWalletDetailsUseCaseImplProvider: GetWalletDetailsUseCaseImpl_Factory = GetWalletDetailsUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider)

  /**
   * Recovery first reads wallet details, then recovers the signer using device info from the
   * application context. Only AuthViewModel uses it.
   */
  @JvmField val recoverWalletIfNecessaryUseCaseImplProvider: RecoverWalletIfNecessaryUseCaseImpl_Factory = RecoverWalletIfNecessaryUseCaseImpl_Factory.create(getWalletDetailsUseCaseImplProvider.widen(), RecoverWalletSignerUseCaseImpl_Factory.create(cryptoWalletRepoImplProvider, AndroidDeviceInfoProvider_Factory.create(appInitializerComponentImpl.applicationContextProvider)))

  /**
   * Read by ConfirmPin's enrolment check, AuthViewModel and PinViewModel. Each gets its own
   * instance.
   */
  @JvmField val isDefaultBiometricEnrollmentEnabledUseCaseImplProvider: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory = IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.booleanProvider2, appInitializerComponentImpl.featureConfigProvider)

  @JvmField val authViewModelImplProvider: AuthViewModelImpl_Factory = AuthViewModelImpl_Factory.create(appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(), appInitializerComponentImpl.realUxCamSessionControllerProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.userDataProvider, attributionInteractorImplProvider.widen(), appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(), appInitializerComponentImpl.promoCodeLocalStorageImplProvider.widen(), talaReferrerLocalStorageImplProvider.widen(), appInitializerComponentImpl.sessionTrackerImplProvider.widen(), appInitializerComponentImpl.receiveNavigationProvider, appInitializerComponentImpl.permissionsConsentsConfigProvider, updateSardineSdkFlowUseCaseImplProvider.widen(), provideCrashInfoProvider, postAuthNavigationDestinationUseCaseImplProvider.widen(), appInitializerComponentImpl.synchronizeSDUIFeatureFlagsUseCaseImplProvider, appInitializerComponentImpl.getPrivacyConsentStatusUseCaseImplProvider.widen(), recoverWalletIfNecessaryUseCaseImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider)

  /**
   * Unauthenticated coroutine auth API. It also takes authDataConfigProvider, unlike the
   * authenticated variant below.
   */
  @JvmField val atlasAuthServiceModule_ProvideCoroutineAuthApiFactoryProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
      = AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider, appInitializerComponentImpl.authDataConfigProvider)

  /**
   * Authenticated coroutine auth API, built from the services generator alone.
   */
  @JvmField val atlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactoryProvider:
      AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
      = AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)

  @JvmField val attributionDeviceDataFactoryImplProvider: AttributionDeviceDataFactoryImpl_Factory = AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.securePreferencesProvider)

  @JvmField val atlasLoginRequestProvider: AtlasLoginRequestProvider_Factory = AtlasLoginRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider)

  /**
   * The login and set-PIN request builders both read the same attribution device data provider.
   * The remote data source gets both API variants.
   */
  @JvmField val coroutineAuthRemoteDataSourceImplProvider:
      CoroutineAuthRemoteDataSourceImpl_Factory
      = CoroutineAuthRemoteDataSourceImpl_Factory.create(atlasAuthServiceModule_ProvideCoroutineAuthApiFactoryProvider, atlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactoryProvider, atlasLoginRequestProvider, SetPinRequestProvider_Factory.create(attributionDeviceDataFactoryImplProvider.widen()))

  @JvmField val verifySelfieAuthResponseToDomainMapperProvider:
      VerifySelfieAuthResponseToDomainMapper_Factory
      = VerifySelfieAuthResponseToDomainMapper_Factory.create(VerifySelfieAuthDataToDomainMapper_Factory.create())

  @JvmField val resetPinResponseToDomainMapperProvider:
      ResetPinResponseToDomainMapper_Factory
      = ResetPinResponseToDomainMapper_Factory.create(ResetPinDataToDomainMapper_Factory.create(appInitializerComponentImpl.localeManagerImplProvider.widen()))

  /**
   * Request factory for V5 registration, built from app version and device ID. The repo below uses
   * it.
   */
  @JvmField val atlasRegisterUserV5RequestProvider: AtlasRegisterUserV5Request_Factory_Factory = AtlasRegisterUserV5Request_Factory_Factory.create(appInitializerComponentImpl.appVersionStorageImplProvider, appInitializerComponentImpl.deviceIdProvider)

  /**
   * EmptyResponseMapper is built inline. Reset PIN, set PIN, security answers, login and recaptcha
   * registration all take this provider, each receiving its own repo.
   */
  @JvmField val coroutineAuthRepoImplProvider: CoroutineAuthRepoImpl_Factory = CoroutineAuthRepoImpl_Factory.create(coroutineAuthRemoteDataSourceImplProvider.widen(), EmptyResponseMapper_Factory.create(), verifySelfieAuthResponseToDomainMapperProvider, resetPinResponseToDomainMapperProvider, atlasRegisterUserV5RequestProvider)

  @JvmField val coroutineRequestResetPinUseCaseImplProvider:
      CoroutineRequestResetPinUseCaseImpl_Factory
      = CoroutineRequestResetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider)

  /**
   * Before producing a token it can consult the airplane mode checker, which reads the application
   * context.
   */
  @JvmField val getRecaptchaTokenUseCaseImplProvider: GetRecaptchaTokenUseCaseImpl_Factory = GetRecaptchaTokenUseCaseImpl_Factory.create(appInitializerComponentImpl.recaptchaClientProvider, AirplaneModeCheckerImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider))

  /**
   * The recaptcha verify API is built from the module passed in and sends attribution device data
   * alongside.
   */
  @JvmField val recaptchaVerifyRepoImplProvider: RecaptchaVerifyRepoImpl_Factory = RecaptchaVerifyRepoImpl_Factory.create(RecaptchaVerifyRemoteDataSourceImpl_Factory.create(RecaptchaVerifyServiceModule_ProvideRecaptchaVerifyServiceFactory.create(recaptchaVerifyServiceModule, appInitializerComponentImpl.servicesGeneratorProvider), attributionDeviceDataFactoryImplProvider.widen()))

  @JvmField val getPhoneNumberUseCaseImplProvider: GetPhoneNumberUseCaseImpl_Factory = GetPhoneNumberUseCaseImpl_Factory.create(appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.phoneNumberFormatterProvider)

  @JvmField val updateSardineSdkSessionKeyUseCaseImplProvider: UpdateSardineSdkSessionKeyUseCaseImpl_Factory = UpdateSardineSdkSessionKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineProvider.widen())

  /**
   * The same key update use case feeds recaptcha verification, account help, login and sign-up.
   */
  @JvmField val getAndUpdateSardineKeyUseCaseImplProvider: GetAndUpdateSardineKeyUseCaseImpl_Factory = GetAndUpdateSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen(), appInitializerComponentImpl.isSardineEnabledUseCaseProvider, updateSardineSdkSessionKeyUseCaseImplProvider, appInitializerComponentImpl.sardineAmplitudeAnalyticsProvider, appInitializerComponentImpl.sardineProvider.widen())

  /**
   * Shared by reset PIN and sign-up. It combines the token, remote verification, the stored phone
   * number and the Sardine key.
   */
  @JvmField val verifyRecaptchaUseCaseImplProvider: VerifyRecaptchaUseCaseImpl_Factory = VerifyRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), recaptchaVerifyRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.getCurrentTimeImplProvider, appInitializerComponentImpl.phoneNumberFormatterProvider)

  /**
   * Gets its own OTP analytics instance. It is not shared with other flows in this component.
   */
  @JvmField val requestResetPinUseCaseImplProvider: RequestResetPinUseCaseImpl_Factory = RequestResetPinUseCaseImpl_Factory.create(coroutineRequestResetPinUseCaseImplProvider, appInitializerComponentImpl.phoneNumberFormatterProvider, verifyRecaptchaUseCaseImplProvider, OtpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen(), appInitializerComponentImpl.analyticsConfigProvider), appInitializerComponentImpl.getCurrentTimeImplProvider)

  /**
   * Used by account help, PIN login and sign-up, each with its own instance.
   */
  @JvmField val handleSessionKeyExpiryUseCaseImplProvider: HandleSessionKeyExpiryUseCaseImpl_Factory = HandleSessionKeyExpiryUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen(), updateSardineSdkSessionKeyUseCaseImplProvider.widen())

  @JvmField val accountHelperViewModelImplProvider:
      AccountHelperViewModelImpl_Factory
      = AccountHelperViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProvider, appInitializerComponentImpl.phoneNumberUpdateEnabledProvider, requestResetPinUseCaseImplProvider.widen(), appInitializerComponentImpl.authDataStorageImplProvider, getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider)

  /**
   * SingleCheck, so one observer is cached per component. Both
   * configureThirdPartyAppsUseCaseImplProvider and the coroutine variant inside
   * setPinUseCaseImplProvider share it, unlike the unscoped providers around it.
   */
  @JvmField val amplitudeUserDataChangesObserverImplProvider
      = SingleCheck.provider(AmplitudeUserDataChangesObserverImpl_Factory.create())

  /**
   * Built through constructors rather than create(). Zendesk identity, the phone formatter,
   * mandatory permissions and sign-up all read it.
   */
  @JvmField val provideAuthConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory = AuthConfigProviderModule_ProvideAuthConfigFactory(AuthConfigProvider_Factory(appInitializerComponentImpl.contextProvider, appInitializerComponentImpl.phoneNumberFormatProvider, appInitializerComponentImpl.appVersionStorageImplProvider))

  @JvmField val zendeskIdentityFactoryImplProvider: ZendeskIdentityFactoryImpl_Factory = ZendeskIdentityFactoryImpl_Factory.create(appInitializerComponentImpl.securitySettingsImplProvider.widen(), provideAuthConfigProvider)

  /**
   * Untyped provider created through LayoutUtils2 over the third-party ID API. That API is built
   * from the module passed to this component.
   */
  @JvmField val provideThirdPartyRepoProvider = LayoutUtils2.createThirdPartyRepoProvider(ThirdPartyModule_ProvideThirdPartyIdApiFactory.create(thirdPartyModule, appInitializerComponentImpl.servicesGeneratorProvider))

  /**
   * Builds its own CoroutineConfigureThirdPartyAppsUseCaseImpl from the same nine dependencies
   * that configureThirdPartyAppsUseCaseImplProvider uses below. Changing the inputs of one does
   * not change the other.
   */
  @JvmField val setPinUseCaseImplProvider: SetPinUseCaseImpl_Factory = SetPinUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), CoroutineConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider, appInitializerComponentImpl.brazeInitializerImplProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(), appInitializerComponentImpl.userDataProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(), provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(), provideThirdPartyRepoProvider), appInitializerComponentImpl.getUserIdUseCaseImplProvider, getPhoneNumberUseCaseImplProvider.widen())

  @JvmField val confirmPinAmplitudeAnalyticsImplProvider: ConfirmPinAmplitudeAnalyticsImpl_Factory = ConfirmPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen())

  @JvmField val getOneDrawDrawnRepaymentScheduleUseCaseImplProvider:
      GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
      = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen()))

  @JvmField val getDrawnAccountWithRepaymentScheduleUseCaseImplProvider:
      GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
      = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(getOneDrawDrawnRepaymentScheduleUseCaseImplProvider.widen(), GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen())).widen())

  @JvmField val getLpsRepaymentInformationUseCaseImplProvider:
      GetLpsRepaymentInformationUseCaseImpl_Factory
      = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appInitializerComponentImpl.getCurrentTimeImplProvider))

  @JvmField val checkRepeatBorrowerUseCaseImplProvider: CheckRepeatBorrowerUseCaseImpl_Factory = CheckRepeatBorrowerUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen())

  /**
   * Combines the LPS repo, product sync, drawn schedule, repayment info and the repeat-borrower
   * check. Many providers below take it, and each receives a separate instance.
   */
  @JvmField val lpsGetAccountUseCaseImplProvider: LpsGetAccountUseCaseImpl_Factory = LpsGetAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(), getDrawnAccountWithRepaymentScheduleUseCaseImplProvider.widen(), getLpsRepaymentInformationUseCaseImplProvider.widen(), checkRepeatBorrowerUseCaseImplProvider)

  @JvmField val lpsCreateAccountUseCaseImplProvider: LpsCreateAccountUseCaseImpl_Factory = LpsCreateAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen(), appInitializerComponentImpl.lpsRepoImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen())

  @JvmField val lpsDismissalRepoImplProvider: LpsDismissalRepoImpl_Factory = LpsDismissalRepoImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen())

  /**
   * Combines get, create and due-banner dismissal. ConfirmPin and PIN view models use it, so the
   * LPS account is synced from the auth flow too.
   */
  @JvmField val syncLpsAccountUseCaseImplProvider: SyncLpsAccountUseCaseImpl_Factory = SyncLpsAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen(), lpsGetAccountUseCaseImplProvider.widen(), lpsCreateAccountUseCaseImplProvider.widen(), appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen(), MarkDueBannerDismissedUseCaseImpl_Factory.create(lpsDismissalRepoImplProvider).widen())

  /**
   * The registration API comes from the module passed in. The keystore manager provider is shared
   * with biometric status checks and PIN login.
   */
  @JvmField val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory = EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen()), biometricKeystoreManagerImplProvider.widen())

  /**
   * The enrolment check is built inline from the default-enrolment flag and device biometric
   * status.
   */
  @JvmField val confirmPinViewModelImplProvider: ConfirmPinViewModelImpl_Factory = ConfirmPinViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.sessionProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(), setPinUseCaseImplProvider.widen(), confirmPinAmplitudeAnalyticsImplProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), syncLpsAccountUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(), CanEnrollBiometricsUseCaseImpl_Factory.create(isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen()))

  @JvmField val simPhoneNumberProvidersImplProvider: SimPhoneNumberProvidersImpl_Factory = SimPhoneNumberProvidersImpl_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.permissionsCheckerImplProvider)

  /**
   * New-device analytics read the SIM phone number providers, which need the permissions checker.
   */
  @JvmField val newDeviceViewModelImplProvider: NewDeviceViewModelImpl_Factory = NewDeviceViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProvider, NewDeviceAmplitudeAnalyticsImpl_Factory.create(simPhoneNumberProvidersImplProvider), appInitializerComponentImpl.phoneNumberFormatterProvider)

  @JvmField val setPinViewModelImplProvider: SetPinViewModelImpl_Factory = SetPinViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProvider)

  @JvmField val submitSecurityAnswersUseCaseImplProvider: SubmitSecurityAnswersUseCaseImpl_Factory = SubmitSecurityAnswersUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen())

  @JvmField val phoneFormatterProvider: PhoneFormatter_Factory = PhoneFormatter_Factory.create(appInitializerComponentImpl.applicationContextProvider, provideAuthConfigProvider)

  @JvmField val forgotPinAmplitudeAnalyticsImplProvider: ForgotPinAmplitudeAnalyticsImpl_Factory = ForgotPinAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen())

  @JvmField val provideSecurityQuestionsFragmentConfigProvider:
      AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
      = AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory.create(appInitializerComponentImpl.authUiConfigProvider)

  @JvmField val securityQuestionsLayoutMapperImplProvider:
      SecurityQuestionsLayoutMapperImpl_Factory
      = SecurityQuestionsLayoutMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider)

  /**
   * The security questions layout and error mappers both read the same fragment config provider.
   */
  @JvmField val securityQuestionsViewModelImplProvider:
      SecurityQuestionsViewModelImpl_Factory
      = SecurityQuestionsViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProvider, submitSecurityAnswersUseCaseImplProvider.widen(), appInitializerComponentImpl.localeManagerImplProvider.widen(), phoneFormatterProvider, forgotPinAmplitudeAnalyticsImplProvider.widen(), securityQuestionsLayoutMapperImplProvider.widen(), SecurityQuestionsErrorMapperImpl_Factory.create(provideSecurityQuestionsFragmentConfigProvider))

  @JvmField val setPinSuccessViewModelImplProvider: SetPinSuccessViewModelImpl_Factory = SetPinSuccessViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProvider, appInitializerComponentImpl.phoneNumberUpdateStorageImplProvider.widen())

  @JvmField val learnMoreViewModelImplProvider: LearnMoreViewModelImpl_Factory = LearnMoreViewModelImpl_Factory.create(appInitializerComponentImpl.sessionProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  /**
   * The notification permission config is built inline from the auth domain config and the
   * application context.
   */
  @JvmField val permissionsViewModelImplProvider: PermissionsViewModelImpl_Factory = PermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.permissionsBrazeAnalyticsImplProvider.widen(), appInitializerComponentImpl.providesStorageProvider, appInitializerComponentImpl.permissionsDomainConfigImplProvider, NotificationPermissionConfigUseCaseImpl_Factory.create(AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appInitializerComponentImpl.authDomainConfigProvider), appInitializerComponentImpl.applicationContextProvider).widen())

  @JvmField val requestDeniedMandatoryPermissionsViewModelImplProvider:
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory
      =
      RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.permissionsConsentsConfigProvider, appInitializerComponentImpl.permissionsDomainConfigImplProvider, appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider.widen())

  @JvmField val requestMandatoryPermissionsViewModelImplProvider:
      RequestMandatoryPermissionsViewModelImpl_Factory
      =
      RequestMandatoryPermissionsViewModelImpl_Factory.create(appInitializerComponentImpl.providesStorageProvider, appInitializerComponentImpl.submitPrivacyConsentStatusUseCaseImplProvider.widen(), provideAuthConfigProvider, appInitializerComponentImpl.permissionsDomainConfigImplProvider, appInitializerComponentImpl.permissionsConsentsConfigProvider, AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appInitializerComponentImpl.authUiConfigProvider))

  @JvmField val notificationPermissionViewModelImplProvider:
      NotificationPermissionViewModelImpl_Factory
      =
      NotificationPermissionViewModelImpl_Factory.create(NotificationPermissionAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen()))

  @JvmField val loginAmplitudeAnalyticsImplProvider: LoginAmplitudeAnalyticsImpl_Factory = LoginAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.analyticsConfigProvider, simPhoneNumberProvidersImplProvider.widen(), appInitializerComponentImpl.ioDispatcherProvider.widen())

  @JvmField val loginUseCaseImplProvider: LoginUseCaseImpl_Factory = LoginUseCaseImpl_Factory.create(coroutineAuthRepoImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen())

  @JvmField val loginBrazeAnalyticsImplProvider: LoginBrazeAnalyticsImpl_Factory = LoginBrazeAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  @JvmField val pinUiStateMapperImplProvider: PinUiStateMapperImpl_Factory = PinUiStateMapperImpl_Factory.create(appInitializerComponentImpl.phoneNumberFormatterProvider)

  /**
   * Same dependency list as the coroutine variant inside setPinUseCaseImplProvider. This one feeds
   * only PinViewModel.
   */
  @JvmField val configureThirdPartyAppsUseCaseImplProvider:
      ConfigureThirdPartyAppsUseCaseImpl_Factory
      = ConfigureThirdPartyAppsUseCaseImpl_Factory.create(amplitudeUserDataChangesObserverImplProvider, appInitializerComponentImpl.brazeInitializerImplProvider, appInitializerComponentImpl.brazeUserTrackerImplProvider.widen(), appInitializerComponentImpl.userDataProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(), provideCrashInfoProvider, zendeskIdentityFactoryImplProvider.widen(), appInitializerComponentImpl.zendeskSdkConfiguratorImplProvider.widen(), provideThirdPartyRepoProvider)

  @JvmField val hasPermissionsDeniedUseCaseImplProvider:
      HasPermissionsDeniedUseCaseImpl_Factory
      =
      HasPermissionsDeniedUseCaseImpl_Factory.create(appInitializerComponentImpl.permissionsCheckerImplProvider, appInitializerComponentImpl.permissionsDomainConfigImplProvider)

  /**
   * The biometric auth API comes from the module passed in. Preparation and challenge
   * authentication each get their own repo.
   */
  @JvmField val biometricAuthRepoImplProvider: BiometricAuthRepoImpl_Factory = BiometricAuthRepoImpl_Factory.create(BiometricAuthRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricAuthServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)), attributionDeviceDataFactoryImplProvider.widen())

  @JvmField val prepareBiometricAuthenticationUseCaseImplProvider:
      PrepareBiometricAuthenticationUseCaseImpl_Factory
      =
      PrepareBiometricAuthenticationUseCaseImpl_Factory.create(biometricAuthRepoImplProvider, biometricKeystoreManagerImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponentImpl.phoneNumberFormatterProvider)

  /**
   * PinViewModel receives the keystore manager directly and through several use cases. Being
   * unscoped, these are separate manager instances.
   */
  @JvmField val pinViewModelImplProvider: PinViewModelImpl_Factory = PinViewModelImpl_Factory.create(loginAmplitudeAnalyticsImplProvider.widen(), appInitializerComponentImpl.authDataStorageImplProvider, loginUseCaseImplProvider.widen(), appInitializerComponentImpl.sessionProvider, loginBrazeAnalyticsImplProvider.widen(), appInitializerComponentImpl.phoneNumberFormatterProvider, syncLpsAccountUseCaseImplProvider.widen(), pinUiStateMapperImplProvider.widen(), configureThirdPartyAppsUseCaseImplProvider.widen(), hasPermissionsDeniedUseCaseImplProvider.widen(), appInitializerComponentImpl.getCurrentTimeImplProvider, getPhoneNumberUseCaseImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(), checkDeviceBiometricStatusUseCaseImplProvider.widen(), prepareBiometricAuthenticationUseCaseImplProvider.widen(), AuthenticateUserChallengeUseCaseImpl_Factory.create(biometricAuthRepoImplProvider.widen(), getPhoneNumberUseCaseImplProvider.widen(), appInitializerComponentImpl.phoneNumberFormatterProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen()), biometricKeystoreManagerImplProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.connectivityObserverImplProvider.widen(), isDefaultBiometricEnrollmentEnabledUseCaseImplProvider.widen(), enrollBiometricsUseCaseImplProvider.widen(), appInitializerComponentImpl.setBiometricsDismissedUseCaseImplProvider.widen(), appInitializerComponentImpl.isLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen(), appInitializerComponentImpl.setLoginPinBiometricsToggleCheckedUseCaseImplProvider.widen())

  @JvmField val signUpAmplitudeAnalyticsImplProvider: SignUpAmplitudeAnalyticsImpl_Factory = SignUpAmplitudeAnalyticsImpl_Factory.create(appInitializerComponentImpl.ioDispatcherProvider.widen(), appInitializerComponentImpl.analyticsConfigProvider)

  /**
   * Non-coroutine auth and user services, used by AuthDataSource for sign-up. They are distinct
   * from the coroutine APIs above.
   */
  @JvmField val atlasAuthServiceModule_ProvideAuthServiceFactoryProvider: AtlasAuthServiceModule_ProvideAuthServiceFactory = AtlasAuthServiceModule_ProvideAuthServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider, appInitializerComponentImpl.authDataConfigProvider)

  @JvmField val atlasAuthServiceModule_ProvideUserServiceFactoryProvider: AtlasAuthServiceModule_ProvideUserServiceFactory = AtlasAuthServiceModule_ProvideUserServiceFactory.create(atlasAuthServiceModule, appInitializerComponentImpl.servicesGeneratorProvider)

  @JvmField val atlasRegisterUserRequestProvider: AtlasRegisterUserRequest_Factory_Factory = AtlasRegisterUserRequest_Factory_Factory.create(appInitializerComponentImpl.applicationContextProvider, appInitializerComponentImpl.appVersionStorageImplProvider, appInitializerComponentImpl.deviceIdProvider)

  @JvmField val authDataSourceProvider: AuthDataSource_Factory = AuthDataSource_Factory.create(atlasAuthServiceModule_ProvideAuthServiceFactoryProvider, atlasAuthServiceModule_ProvideUserServiceFactoryProvider, attributionDeviceDataFactoryImplProvider.widen(), AtlasLoginDataToDomainMapper_Factory.create(), atlasRegisterUserRequestProvider)

  @JvmField val shouldSendPromoterPromoCodeSegmentProvider:
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
      =
      AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory.create(appInitializerComponentImpl.authDomainConfigProvider)

  /**
   * authDataSourceProvider is passed directly and through RegisterUserUseCaseImpl, so the
   * interactor and the use case hold different data sources.
   */
  @JvmField val atlasAuthInteractorImplProvider: AtlasAuthInteractorImpl_Factory = AtlasAuthInteractorImpl_Factory.create(authDataSourceProvider.widen(), appInitializerComponentImpl.securitySettingsImplProvider.widen(), shouldSendPromoterPromoCodeSegmentProvider, RegisterUserUseCaseImpl_Factory.create(authDataSourceProvider.widen()).widen())

  @JvmField val phoneNumberUpdateAnalyticsImplProvider:
      PhoneNumberUpdateAnalyticsImpl_Factory
      = PhoneNumberUpdateAnalyticsImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerImplProvider.widen())

  @JvmField val deleteSardineKeyUseCaseImplProvider: DeleteSardineKeyUseCaseImpl_Factory = DeleteSardineKeyUseCaseImpl_Factory.create(appInitializerComponentImpl.sardineRepoImplProvider.widen())

  /**
   * Registration with recaptcha goes through the coroutine repo, not through the AuthDataSource
   * used by the interactor.
   */
  @JvmField val registerUserWithRecaptchaUseCaseImplProvider:
      RegisterUserWithRecaptchaUseCaseImpl_Factory
      = RegisterUserWithRecaptchaUseCaseImpl_Factory.create(getRecaptchaTokenUseCaseImplProvider.widen(), appInitializerComponentImpl.getCurrentTimeImplProvider, coroutineAuthRepoImplProvider.widen(), appInitializerComponentImpl.phoneNumberFormatterProvider)

  /**
   * SingleCheck, so both sign-up error mappers below share one TimeFormatter.
   */
  @JvmField val timeFormatterProvider = SingleCheck.provider(TimeFormatter_Factory.create())

  @JvmField val signUpErrorMapperImplProvider: SignUpErrorMapperImpl_Factory = SignUpErrorMapperImpl_Factory.create(timeFormatterProvider)

  @JvmField val signUpErrorMapperV5ImplProvider: SignUpErrorMapperV5Impl_Factory = SignUpErrorMapperV5Impl_Factory.create(timeFormatterProvider)

  /**
   * The email verification check is built inline and serves only SignUpViewModel.
   */
  @JvmField val signUpViewModelImplProvider: SignUpViewModelImpl_Factory = SignUpViewModelImpl_Factory.create(appInitializerComponentImpl.authDataStorageImplProvider, appInitializerComponentImpl.sessionProvider, signUpAmplitudeAnalyticsImplProvider.widen(), appInitializerComponentImpl.phoneNumberFormatterProvider, appInitializerComponentImpl.telephonyToolsImplProvider.widen(), atlasAuthInteractorImplProvider.widen(), provideAuthConfigProvider, phoneNumberUpdateAnalyticsImplProvider.widen(), getAndUpdateSardineKeyUseCaseImplProvider.widen(), deleteSardineKeyUseCaseImplProvider.widen(), appInitializerComponentImpl.submitSardineDataUseCaseImplProvider.widen(), handleSessionKeyExpiryUseCaseImplProvider.widen(), appInitializerComponentImpl.trackTextChangeUseCaseImplProvider.widen(), appInitializerComponentImpl.trackFocusChangeUseCaseImplProvider.widen(), verifyRecaptchaUseCaseImplProvider.widen(), appInitializerComponentImpl.getCurrentTimeImplProvider, registerUserWithRecaptchaUseCaseImplProvider.widen(), signUpErrorMapperImplProvider.widen(), signUpErrorMapperV5ImplProvider.widen(), IsEmailVerificationEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.emailVerificationEnabledProvider, appInitializerComponentImpl.featureConfigProvider))

  /**
   * SingleCheck, so repeated SplashViewModel creations reuse the cached analytics object.
   */
  @JvmField val splashAmplitudeAnalyticsProvider = SingleCheck.provider(SplashAmplitudeAnalytics_Factory.create())

  @JvmField val provideSplashConfigProvider: AuthPresentationConfigProvidersModule_SplashConfigFactory = AuthPresentationConfigProvidersModule_SplashConfigFactory.create(appInitializerComponentImpl.authUiConfigProvider)

  /**
   * Splash data is resolved from string resources and typed resources read through the context.
   */
  @JvmField val splashViewModelImplProvider: SplashViewModelImpl_Factory = SplashViewModelImpl_Factory.create(splashAmplitudeAnalyticsProvider, appInitializerComponentImpl.localeManagerImplProvider.widen(), appInitializerComponentImpl.sessionProvider, provideSplashConfigProvider, SplashDataResolver_Factory.create(appInitializerComponentImpl.stringResourceResolverProvider, TypedResourceResolver_Factory.create(appInitializerComponentImpl.contextProvider)))

  @JvmField val amountDepositedViewModelImplProvider:
      AmountDepositedViewModelImpl_Factory
      =
      AmountDepositedViewModelImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen())

  /**
   * Wraps the activity passed in at creation. InstanceFactory.create rejects null with
   * NullPointerException. Every navigator built from this or from activityProvider holds the
   * activity.
   */
  @JvmField val fragmentActivityProvider = InstanceFactory.create(fragmentActivity)

  /**
   * The FragmentManager is read from the activity once and cached for the component's life. The
   * error navigator reuses that cached manager instead of asking the activity again.
   */
  @JvmField val fragmentManagerProvider = DoubleCheck.provider(LpsCardModule_Companion_ProvideFragmentManagerFactory.create(fragmentActivityProvider))

  /**
   * The lifecycle owner passed in at creation. Within this component only the error navigator
   * reads it.
   */
  @JvmField val lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner)

  /**
   * DoubleCheck over an instance factory adds no new object. activityProvider and
   * fragmentActivityProvider always yield the same activity, so a navigator may take either one.
   */
  @JvmField val activityProvider = DoubleCheck.provider(fragmentActivityProvider)

  /**
   * One error navigator per component, built from the cached FragmentManager and the lifecycle
   * owner. The ActionableErrorNavigator factory inside it is also DoubleCheck. The
   * LogoutPerformerImpl behind that factory is a SingleCheck over the activity, so it is cached
   * after first use.
   */
  @JvmField val errorNavigatorProvider = DoubleCheck.provider(LpsCardModule_Companion_ProvideNavigatorFactory.create(fragmentManagerProvider, lifecycleOwnerProvider, DoubleCheck.provider(Factory_Impl.createFactoryProvider(ActionableErrorNavigatorImpl_Factory.create(SingleCheck.provider(LogoutPerformerImpl_Factory(activityProvider).widen()))))))

  @JvmField val dismissLpsAlertUseCaseImplProvider: DismissLpsAlertUseCaseImpl_Factory = DismissLpsAlertUseCaseImpl_Factory.create(appInitializerComponentImpl.lpsRepoImplProvider)

  /**
   * Consumers receive whatever the binding's provide method returns for a
   * PollLpsAccountUseCaseImpl, not the impl factory directly.
   */
  @JvmField val pollLpsAccountUseCaseImplProvider: PollLpsAccountUseCaseBinding_ProvideUseCaseFactory = PollLpsAccountUseCaseBinding_ProvideUseCaseFactory.create(PollLpsAccountUseCaseImpl_Factory.create(appInitializerComponentImpl.securitySettingsImplProvider, lpsGetAccountUseCaseImplProvider))

  @JvmField val lpsServiceInterruptionReporterUseCaseImplProvider:
      LpsServiceInterruptionReporterUseCaseImpl_Factory
      = LpsServiceInterruptionReporterUseCaseImpl_Factory.create(appInitializerComponentImpl.serviceInterruptionRepoProvider)

  /**
   * Reporter and detection share serviceInterruptionRepoProvider. The view model and the
   * application listener each get their own detection instance.
   */
  @JvmField val lpsServiceInterruptionDetectionUseCaseImplProvider:
      LpsServiceInterruptionDetectionUseCaseImpl_Factory
      = LpsServiceInterruptionDetectionUseCaseImpl_Factory.create(lpsServiceInterruptionReporterUseCaseImplProvider, LpsServiceInterruptionNavigatorImpl_Factory.create(activityProvider), appInitializerComponentImpl.serviceInterruptionRepoProvider)

  /**
   * The delay event is read from the presentation config derived from lpsCardsConfigProvider.
   */
  @JvmField val provideDelayHomeScreenEventProvider:
      LpsCardsUiConfigModule_ProvideDelayHomeScreenEventFactory
      =
      LpsCardsUiConfigModule_ProvideDelayHomeScreenEventFactory.create(LpsCardsConfigModule_ProvideLpsCardsPresentationConfigFactory.create(appInitializerComponentImpl.lpsCardsConfigProvider))

  @JvmField val fetchKycRequirementInfoUseCaseImplProvider:
      FetchKycRequirementInfoUseCaseImpl_Factory
      =
      FetchKycRequirementInfoUseCaseImpl_Factory.create(appInitializerComponentImpl.kycRepoImplProvider)

  @JvmField val realProductDemoDialogNavigatorProvider:
      RealProductDemoDialogNavigator_Factory
      = RealProductDemoDialogNavigator_Factory.create(fragmentActivityProvider)

  @JvmField val lpsLineSummaryNavigatorImplProvider:
      LpsLineSummaryNavigatorImpl_Factory
      =
      LpsLineSummaryNavigatorImpl_Factory.create(activityProvider)

  /**
   * Shared by the pre-approved card listener and the KYC start event provider, each with its own
   * interactor.
   */
  @JvmField val kycInteractorProvider: KycInteractor_Factory = KycInteractor_Factory.create(PageToIdentityProofStatusMapper_Factory.create(AndroidResourceManagerImpl_Factory.create(appInitializerComponentImpl.contextProvider).widen()), appInitializerComponentImpl.kycRepoImplProvider)

  @JvmField val kycStartNavigationEventProviderImplProvider:
      KycStartNavigationEventProviderImpl_Factory
      =
      KycStartNavigationEventProviderImpl_Factory.create(kycInteractorProvider)

  @JvmField val kycNavigationEventHandlerImplProvider:
      KycNavigationEventHandlerImpl_Factory
      =
      KycNavigationEventHandlerImpl_Factory.create(IncodeKycOverviewLauncher_Factory.create(activityProvider))

  @JvmField val lpsPreApprovedCardListenerImplProvider:
      LpsPreApprovedCardListenerImpl_Factory
      =
      LpsPreApprovedCardListenerImpl_Factory.create(kycInteractorProvider, checkRepeatBorrowerUseCaseImplProvider, appInitializerComponentImpl.mainCardProgressStatusProvider, appInitializerComponentImpl.preApprovedCardConfigProvider, kycStartNavigationEventProviderImplProvider, kycNavigationEventHandlerImplProvider)

  @JvmField val lpsPurposeSurveyNavigatorImplProvider:
      LpsPurposeSurveyNavigatorImpl_Factory
      =
      LpsPurposeSurveyNavigatorImpl_Factory.create(activityProvider)

  @JvmField val lpsOfferSelectionNavigatorImplProvider:
      LpsOfferSelectionNavigatorImpl_Factory
      =
      LpsOfferSelectionNavigatorImpl_Factory.create(activityProvider)

  @JvmField val lpsInstallmentsWithdrawalNavigatorImplProvider:
      LpsInstallmentsWithdrawalNavigatorImpl_Factory
      =
      LpsInstallmentsWithdrawalNavigatorImpl_Factory.create(activityProvider)

  @JvmField val lpsWithdrawNavigationHandlerImplProvider:
      LpsWithdrawNavigationHandlerImpl_Factory
      =
      LpsWithdrawNavigationHandlerImpl_Factory.create(lpsPurposeSurveyNavigatorImplProvider, lpsOfferSelectionNavigatorImplProvider, lpsInstallmentsWithdrawalNavigatorImplProvider, LendingNavigatorImpl_Factory.create(activityProvider), appInitializerComponentImpl.withdrawNavigationConfigProvider)

  /**
   * CashInModule builds the cash config, then the domain config, then the CI TIAB mode, all from
   * globalConfigsProvider.
   */
  @JvmField val cashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactoryProvider:
      CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
      =
      CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule, CashInModule_ProvidesCashConfigFactory.create(cashInModule, appInitializerComponentImpl.globalConfigsProvider)))

  @JvmField val cashInExperimentsRepoImplProvider: CashInExperimentsRepoImpl_Factory = CashInExperimentsRepoImpl_Factory.create(CashInFlagsLocalDataSourceImpl_Factory.create(CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule, appInitializerComponentImpl.globalConfigsProvider)))

  @JvmField val isCiTiabEnabledUseCaseImplProvider: IsCiTiabEnabledUseCaseImpl_Factory = IsCiTiabEnabledUseCaseImpl_Factory.create(cashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactoryProvider, cashInExperimentsRepoImplProvider)

  /**
   * Used directly by LpsPaymentHooksImpl and again inside LpsPaymentUseCaseImpl. Each receives its
   * own instance.
   */
  @JvmField val cashInDestinationUseCaseImplProvider: CashInDestinationUseCaseImpl_Factory = CashInDestinationUseCaseImpl_Factory(isCiTiabEnabledUseCaseImplProvider, IsCiUxThreeIterationEnabledUseCaseImpl_Factory.create(cashInExperimentsRepoImplProvider.widen()))

  @JvmField val paymentChannelTypeMapperImplProvider:
      PaymentChannelTypeMapperImpl_Factory
      =
      PaymentChannelTypeMapperImpl_Factory.create(appInitializerComponentImpl.paymentChannelTypeConfigProvider)

  @JvmField val paymentRemoteDataSourceImplProvider:
      PaymentRemoteDataSourceImpl_Factory
      =
      PaymentRemoteDataSourceImpl_Factory.create(appInitializerComponentImpl.paymentServiceProvider, appInitializerComponentImpl.paymentServiceV3Provider, appInitializerComponentImpl.paymentServiceV2Provider, PaymentDataSourceRequestProviderRal_Factory.create(paymentChannelTypeMapperImplProvider.widen()))

  /**
   * Fee mapping and the channels response mapper read the same currency formatter provider.
   */
  @JvmField val paymentChannelsResponseMapperProvider:
      PaymentChannelsResponseMapper_Factory
      = PaymentChannelsResponseMapper_Factory.create(paymentChannelTypeMapperImplProvider.widen(), PaymentChannelFeeMapper_Factory.create(appInitializerComponentImpl.paymentFeeConfigProvider, appInitializerComponentImpl.currencyFormatterProvider), appInitializerComponentImpl.currencyFormatterProvider)

  @JvmField val paymentChannelTypeMxMapperImplProvider:
      PaymentChannelTypeMxMapperImpl_Factory
      = PaymentChannelTypeMxMapperImpl_Factory.create(appInitializerComponentImpl.contextProvider)

  @JvmField val paymentChannelTypePhMapperImplProvider:
      PaymentChannelTypePhMapperImpl_Factory
      =
      PaymentChannelTypePhMapperImpl_Factory.create(appInitializerComponentImpl.contextProvider)

  /**
   * The IO dispatcher comes from CoroutineModule directly, not from the app component's
   * ioDispatcherProvider used by the analytics classes here.
   */
  @JvmField val paymentRepoAtlasProvider:
      PaymentRepoAtlas_Factory
      =
      PaymentRepoAtlas_Factory.create(paymentRemoteDataSourceImplProvider.widen(), appInitializerComponentImpl.paymentStorageProvider, appInitializerComponentImpl.paymentServiceProvider, paymentChannelsResponseMapperProvider, PaymentChannelDetailsMapperImpl_Factory.create(PaymentChannelTypeKeMapperImpl_Factory.create().widen(), paymentChannelTypeMxMapperImplProvider.widen(), paymentChannelTypePhMapperImplProvider.widen()).widen(), MPesaXpressPaymentDetailsMapperImpl_Factory.create().widen(), CoroutineModule_ProvideIODispatcherFactory.create())

  @JvmField val fetchAvailablePaymentChannelsUseCaseImplProvider:
      FetchAvailablePaymentChannelsUseCaseImpl_Factory
      =
      FetchAvailablePaymentChannelsUseCaseImpl_Factory.create(paymentRepoAtlasProvider, appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen())

  @JvmField val fetchPaymentChannelDetailsV2UseCaseImplProvider:
      FetchPaymentChannelDetailsV2UseCaseImpl_Factory
      =
      FetchPaymentChannelDetailsV2UseCaseImpl_Factory.create(paymentRepoAtlasProvider, appInitializerComponentImpl.syncLpsProductUseCaseImplProvider.widen())

  @JvmField val lpsPaymentHooksImplProvider: LpsPaymentHooksImpl_Factory = LpsPaymentHooksImpl_Factory(cashInDestinationUseCaseImplProvider, LpsPaymentUseCaseImpl_Factory(cashInDestinationUseCaseImplProvider, isCiTiabEnabledUseCaseImplProvider, fetchAvailablePaymentChannelsUseCaseImplProvider, fetchPaymentChannelDetailsV2UseCaseImplProvider, PaymentFlowNavigatorAtlasImpl_Factory.create(activityProvider), appInitializerComponentImpl.securitySettingsImplProvider), appInitializerComponentImpl.lpsCashinFlowTypeProvider)

  @JvmField val enterCashInAmountNavigatorImplProvider:
      EnterCashInAmountNavigatorImpl_Factory
      =
      EnterCashInAmountNavigatorImpl_Factory.create(activityProvider)

  @JvmField val lpsPaymentNavigationHandlerImplProvider:
      LpsPaymentNavigationHandlerImpl_Factory
      =
      LpsPaymentNavigationHandlerImpl_Factory.create(enterCashInAmountNavigatorImplProvider, LpsRepaymentNavigatorImpl_Factory.create(activityProvider))

  @JvmField val lpsLineDetailsNavigatorImplProvider:
      LpsLineDetailsNavigatorImpl_Factory
      = LpsLineDetailsNavigatorImpl_Factory.create(activityProvider)

  @JvmField val canLaunchWithdrawalFlowUseCaseImplProvider:
      CanLaunchWithdrawalFlowUseCaseImpl_Factory
      =
      CanLaunchWithdrawalFlowUseCaseImpl_Factory.create(lpsGetAccountUseCaseImplProvider, appInitializerComponentImpl.lpsRepoImplProvider, appInitializerComponentImpl.securitySettingsImplProvider)

  /**
   * The PTP config comes from a factory that takes no arguments. The HTTP client decorator is a
   * fresh AppOkHttpDecorator.
   */
  @JvmField val ptpApiDelegateProvider: PtpApiDelegate_Factory = PtpApiDelegate_Factory.create(PtpComponentsInitializerModule_Companion_ProvideConfigFactory.create(), AppOkHttpDecorator_Factory.create(), appInitializerComponentImpl.ptpApiClientProvider)

  /**
   * Shares ptpApiDelegateProvider with the PTP data source below. Being unscoped, each gets its
   * own delegate instance.
   */
  @JvmField val recoveriesNetworkDataSourceProvider:
      RecoveriesNetworkDataSource_Factory
      = RecoveriesNetworkDataSource_Factory.create(ptpApiDelegateProvider)

  @JvmField val ptpStatusMapperProvider: PtpStatusMapper_Factory = PtpStatusMapper_Factory.create()

  @JvmField val getPtpStatusUseCaseImplProvider:
      GetPtpStatusUseCaseImpl_Factory
      = GetPtpStatusUseCaseImpl_Factory.create(PtpNetworkDataSource_Factory.create(ptpApiDelegateProvider, ptpStatusMapperProvider, PtpScheduleMapper_Factory.create(AdjustmentMapper_Factory.create(appInitializerComponentImpl.adjustmentConfigProvider))))

  @JvmField val getRecoveriesStatusUseCaseImplProvider:
      GetRecoveriesStatusUseCaseImpl_Factory
      =
      GetRecoveriesStatusUseCaseImpl_Factory.create(recoveriesNetworkDataSourceProvider, PaymentPlansFeatureFlagImpl_Factory.create().widen(), getPtpStatusUseCaseImplProvider.widen())

  @JvmField val paymentPlanCreationNavigatorImplProvider:
      PaymentPlanCreationNavigatorImpl_Factory
      =
      PaymentPlanCreationNavigatorImpl_Factory.create(activityProvider)

  @JvmField val lendingCardDelegateNavigatorImplProvider:
      LendingCardDelegateNavigatorImpl_Factory
      =
      LendingCardDelegateNavigatorImpl_Factory(NavigatorImpl_Factory(activityProvider, RecoveriesOptionsIntentFactoryImpl_Factory(activityProvider)))

  /**
   * DoubleCheck, so the cashout flow and anything else in this component share one analytics
   * instance.
   */
  @JvmField val loanSendingAnalyticsProvider = DoubleCheck.provider(LoanSendingAnalytics_Factory.create())

  /**
   * SingleCheck. helpCenterNavigatorImplProvider reuses the cached launcher rather than building a
   * new one per navigator.
   */
  @JvmField val supportCenterLauncherImplProvider
      =
      SingleCheck.provider(SupportCenterLauncherImpl_Factory.create(activityProvider, RequestActivityUiConfigFactory_Factory.create(appInitializerComponentImpl.stringResourceResolverProvider)))

  @JvmField val notificationsChannelConfiguratorImplProvider
      = SingleCheck.provider(NotificationsChannelConfigurator_Factory.create(appInitializerComponentImpl.contextProvider))

  @JvmField val zendeskPushNotificationsIdsStorageImplProvider:
      ZendeskPushNotificationsIdsStorage_Factory
      = ZendeskPushNotificationsIdsStorage_Factory.create(appInitializerComponentImpl.securePreferencesProvider)

  /**
   * SingleCheck over the help center navigator. Its push notification displayer gets its own
   * notification ID generator and IDs storage, both over securePreferencesProvider.
   */
  @JvmField val helpCenterNavigatorImplProvider
      = SingleCheck.provider(HelpCenterNavigatorImpl_Factory.create(appInitializerComponentImpl.securitySettingsImplProvider.widen(), appInitializerComponentImpl.helpCenterConfigProvider.widen(), supportCenterLauncherImplProvider.widen(), ZendeskPushNotificationDisplayer_Factory.create(appInitializerComponentImpl.contextProvider, notificationsChannelConfiguratorImplProvider, zendeskPushNotificationsIdsStorageImplProvider, UniqueNotificationIdGenerator_Factory.create(appInitializerComponentImpl.securePreferencesProvider)), appInitializerComponentImpl.zendeskSettingsProvider))

  @JvmField val cashOutTiabNavigatorProvider:
      CashOutTiabNavigator_Factory
      =
      CashOutTiabNavigator_Factory.create(activityProvider)

  @JvmField val lpsDisbursementCardNavigatorImplProvider:
      LpsDisbursementCardNavigatorImpl_Factory
      =
      LpsDisbursementCardNavigatorImpl_Factory.create(activityProvider, helpCenterNavigatorImplProvider, cashOutTiabNavigatorProvider)

  @JvmField val cashOutTiabFeatureFlagProviderImplProvider:
      CashOutTiabFeatureFlagProviderImpl_Factory
      =
      CashOutTiabFeatureFlagProviderImpl_Factory.create(CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory.create(cashOutDomainConfigModule, appInitializerComponentImpl.cashOutConfigProvider))

  /**
   * cashOutTiabNavigatorProvider is passed directly and also sits inside the disbursement card
   * navigator, so two separate navigators are built.
   */
  @JvmField val lpsCashoutFlowImplProvider:
      LpsCashoutFlowImpl_Factory
      =
      LpsCashoutFlowImpl_Factory(appInitializerComponentImpl.lpsCashoutFlowTypeProvider, loanSendingAnalyticsProvider, lpsDisbursementCardNavigatorImplProvider, appInitializerComponentImpl.cashoutDataSourceProvider, cashOutTiabFeatureFlagProviderImplProvider, cashOutTiabNavigatorProvider, PopularBanksCashoutNavigatorImpl_Factory.create(activityProvider))

  @JvmField val creditDetailsNavigatorImplProvider:
      CreditDetailsNavigatorImpl_Factory
      =
      CreditDetailsNavigatorImpl_Factory.create(activityProvider)

  /**
   * The disbursement status mapper combines status resources, the processing status mapper and the
   * cash-out config.
   */
  @JvmField val getDisbursementStatusUseCaseImplProvider:
      GetDisbursementStatusUseCaseImpl_Factory
      =
      GetDisbursementStatusUseCaseImpl_Factory.create(appInitializerComponentImpl.cashoutDataSourceProvider, CashoutDisbursementStatusMapperImpl_Factory.create(appInitializerComponentImpl.disbursementStatusResourcesProvider, CashoutProcessingStatusMapper_Factory.create(), appInitializerComponentImpl.cashOutConfigProvider))

  @JvmField val surveyRepoImplProvider:
      SurveyRepoImpl_Factory
      =
      SurveyRepoImpl_Factory.create(appInitializerComponentImpl.surveyServiceProvider)

  @JvmField val cascadingDropdownRemoteDataSourceImplProvider:
      CascadingDropdownRemoteDataSourceImpl_Factory
      =
      CascadingDropdownRemoteDataSourceImpl_Factory.create(appInitializerComponentImpl.cascadingDropdownServiceProvider)

  /**
   * The cascading dropdown repo is built inline from remote and local sources.
   */
  @JvmField val surveyInteractorImplProvider:
      SurveyInteractorImpl_Factory
      =
      SurveyInteractorImpl_Factory.create(surveyRepoImplProvider, appInitializerComponentImpl.surveyStorageProvider, CascadingDropdownRepoImpl_Factory.create(cascadingDropdownRemoteDataSourceImplProvider.widen(), CascadingDropdownLocalDataSourceImpl_Factory.create(appInitializerComponentImpl.cascadingDropdownStorageProvider)))

  @JvmField val surveyNavigatorImplProvider:
      SurveyNavigatorImpl_Factory
      =
      SurveyNavigatorImpl_Factory.create(activityProvider)

  @JvmField val lpsSurveyTypeCheckerUseCaseImplProvider:
      LpsSurveyTypeCheckerUseCaseImpl_Factory
      =
      LpsSurveyTypeCheckerUseCaseImpl_Factory.create(surveyInteractorImplProvider)

  @JvmField val lpsCheckForLastSurveyUseCaseImplProvider:
      LpsCheckForLastSurveyUseCaseImpl_Factory
      =
      LpsCheckForLastSurveyUseCaseImpl_Factory.create()

  /**
   * The consent API is wrapped in DoubleCheck, so it is built once per component. The data source
   * around it stays unscoped and is rebuilt on each get().
   */
  @JvmField val consentDataSourceProvider: ConsentDataSource_Factory = ConsentDataSource_Factory.create(DoubleCheck.provider(ConsentModule_ProvideConsentApiFactory.create(consentModule, appInitializerComponentImpl.servicesGeneratorProvider)))

  @JvmField val lpsCheckConsentRequiredUseCaseImplProvider:
      LpsCheckConsentRequiredUseCaseImpl_Factory
      = LpsCheckConsentRequiredUseCaseImpl_Factory.create(appInitializerComponentImpl.consentRequirementsProvider, appInitializerComponentImpl.securitySettingsImplProvider.widen(), ConsentRepoImpl_Factory.create(consentDataSourceProvider, LatestPolicyToDomainMapper_Factory.create()))

  @JvmField val consentLauncherLpsImplProvider:
      ConsentLauncherLpsImpl_Factory
      =
      ConsentLauncherLpsImpl_Factory.create(fragmentActivityProvider)

  /**
   * Reads device data through the app component's sync and storage providers before any upload.
   */
  @JvmField val uploadDocumentsIfRequiredImplProvider:
      UploadDocumentsIfRequiredImpl_Factory
      =
      UploadDocumentsIfRequiredImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider.widen(), ReadDeviceDataTaskImpl_Factory.create(appInitializerComponentImpl.deviceDataSyncProvider, appInitializerComponentImpl.deviceDataStorageProvider).widen())

  /**
   * LpsApplicationFlowImpl takes lpsGetAccountUseCaseImplProvider in two argument slots. Being
   * unscoped, each slot receives its own use case instance. The play integrity interactor is built
   * inline and serves only this flow.
   */
  @JvmField val lpsApplicationListenerImplProvider:
      LpsApplicationListenerImpl_Factory
      =
      LpsApplicationListenerImpl_Factory.create(appInitializerComponentImpl.homeAmplitudeAnalyticsV2ImplProvider,
      appInitializerComponentImpl.mainCardProgressStatusProvider,
      lpsServiceInterruptionDetectionUseCaseImplProvider,
      LpsApplicationFlowImpl_Factory.create(surveyInteractorImplProvider, surveyNavigatorImplProvider,
      appInitializerComponentImpl.securitySettingsImplProvider,
      appInitializerComponentImpl.lpsStorageImplProvider, lpsGetAccountUseCaseImplProvider,
      lpsPurposeSurveyNavigatorImplProvider, lpsSurveyTypeCheckerUseCaseImplProvider,
      lpsCheckForLastSurveyUseCaseImplProvider, lpsCheckConsentRequiredUseCaseImplProvider,
      consentLauncherLpsImplProvider, uploadDocumentsIfRequiredImplProvider, lpsGetAccountUseCaseImplProvider,
      PlayIntegrityInteractorImpl_Factory.create(appInitializerComponentImpl.integrityManagerProvider,
      appInitializerComponentImpl.integrityConfigProvider, appInitializerComponentImpl.integrityRepoProvider,
      appInitializerComponentImpl.integrityStorageProvider)))

  /**
   * The delegate takes lpsGetAccountUseCaseImplProvider, lpsApplicationListenerImplProvider and
   * lpsPreApprovedCardListenerImplProvider, all unscoped. It therefore gets its own instances,
   * separate from those the view model and the application flow receive. cashout, payment and
   * withdrawal handling all reach the activity through activityProvider.
   */
  @JvmField val lpsCardDelegateImplProvider:
      LpsCardDelegateImpl_Factory
      =
      LpsCardDelegateImpl_Factory.create(lpsPreApprovedCardListenerImplProvider,
      appInitializerComponentImpl.securitySettingsImplProvider, lpsWithdrawNavigationHandlerImplProvider,
      lpsPaymentHooksImplProvider, lpsPaymentNavigationHandlerImplProvider, lpsLineDetailsNavigatorImplProvider,
      lpsGetAccountUseCaseImplProvider, canLaunchWithdrawalFlowUseCaseImplProvider,
      fetchKycRequirementInfoUseCaseImplProvider, appInitializerComponentImpl.receiveNavigationProvider,
      getRecoveriesStatusUseCaseImplProvider, paymentPlanCreationNavigatorImplProvider,
      appInitializerComponentImpl.mainCardProgressStatusProvider, lendingCardDelegateNavigatorImplProvider,
      lpsCashoutFlowImplProvider, creditDetailsNavigatorImplProvider, getDisbursementStatusUseCaseImplProvider,
      lpsApplicationListenerImplProvider)

  @JvmField val homeNavigatorImplProvider:
      HomeNavigatorImpl_Factory
      =
      HomeNavigatorImpl_Factory.create(activityProvider)

  @JvmField val deepLinkWelcomeNavigatorImplProvider:
      DeepLinkWelcomeNavigatorImpl_Factory
      =
      DeepLinkWelcomeNavigatorImpl_Factory(fragmentActivityProvider, appInitializerComponentImpl.isReferralEnabledProvider, talaReferrerLocalStorageImplProvider)

  /**
   * WorkManager is obtained from the application context, so the survey-in-progress check does not
   * hold the activity.
   */
  @JvmField val isSurveyInProcessImplProvider:
      IsSurveyInProcessImpl_Factory
      =
      IsSurveyInProcessImpl_Factory.create(CheckWorkInProgressStateWithGivenNameUseCaseImpl_Factory.create(WorkManagerRepoImpl_Factory.create(LpsCardModule_Companion_ProvidesWorkManagerFactory.create(appInitializerComponentImpl.applicationContextProvider))))

  @JvmField val uploadingDocumentsNavigatorImplProvider:
      UploadingDocumentsNavigatorImpl_Factory
      =
      UploadingDocumentsNavigatorImpl_Factory.create(activityProvider)

  @JvmField val installmentsTermsNavigatorImplProvider:
      LpsInstallmentsTermsNavigatorImpl_Factory
      =
      LpsInstallmentsTermsNavigatorImpl_Factory.create(activityProvider)

  @JvmField val shouldShowLateFeePopUpUseCaseImplProvider:
      ShouldShowLateFeePopUpUseCaseImpl_Factory
      =
      ShouldShowLateFeePopUpUseCaseImpl_Factory.create(lpsDismissalRepoImplProvider)

  @JvmField val lateFeeNavigatorImplProvider:
      LateFeeNavigatorImpl_Factory
      = LateFeeNavigatorImpl_Factory.create(fragmentActivityProvider)

  @JvmField val provideLpsCardsDomainConfigProvider:
      LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory
      =
      LpsCardsConfigModule_ProvideLpsCardsDomainConfigFactory.create(appInitializerComponentImpl.lpsCardsConfigProvider)

  @JvmField val userAgreementRepoImplProvider:
      UserAgreementRepoImpl_Factory
      =
      UserAgreementRepoImpl_Factory.create(appInitializerComponentImpl.userAgreementServiceProvider, appInitializerComponentImpl.securitySettingsImplProvider, appInitializerComponentImpl.userAgreementStorageProvider)

  @JvmField val validateDrawConsentRequirementsUseCaseImplProvider:
      ValidateDrawConsentRequirementsUseCaseImpl_Factory
      =
      ValidateDrawConsentRequirementsUseCaseImpl_Factory.create(GetUserConsentsUseCaseImpl_Factory.create(userAgreementRepoImplProvider))

  @JvmField val hasSignRequestForProductItemIdUseCaseImplProvider:
      HasSignRequestForProductItemIdUseCaseImpl_Factory
      =
      HasSignRequestForProductItemIdUseCaseImpl_Factory.create(GetSignRequestProductItemIdUseCaseImpl_Factory.create(userAgreementRepoImplProvider))

  /**
   * Combines the domain config, user consents and sign-request lookup.
   * hasSignRequestForProductItemIdUseCaseImplProvider also feeds the draw-available mapper, each
   * with its own instance.
   */
  @JvmField val determineDrawConsentNextStepUseCaseImplProvider:
      DetermineDrawConsentNextStepUseCaseImpl_Factory
      =
      DetermineDrawConsentNextStepUseCaseImpl_Factory.create(provideLpsCardsDomainConfigProvider,
      validateDrawConsentRequirementsUseCaseImplProvider, hasSignRequestForProductItemIdUseCaseImplProvider)

  @JvmField val channelOptionsDomainMapperImplProvider:
      ChannelOptionsDomainMapperImpl_Factory
      =
      ChannelOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen())

  @JvmField val initiateDisbursementRequestBuilderImplProvider:
      InitiateDisbursementRequestBuilderImpl_Factory
      =
      InitiateDisbursementRequestBuilderImpl_Factory.create(DisbursementInfoMapperImpl_Factory.create())

  @JvmField val sectionItemDomainMapperImplProvider:
      SectionItemDomainMapperImpl_Factory
      =
      SectionItemDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(),
      TypeToIconMapperImpl_Factory.create().widen())

  @JvmField val sectionOptionsDomainMapperImplProvider:
      SectionOptionsDomainMapperImpl_Factory
      =
      SectionOptionsDomainMapperImpl_Factory.create(ActionMapperImpl_Factory.create().widen(), sectionItemDomainMapperImplProvider.widen(),
      DefaultSelectionDomainMapperImpl_Factory.create().widen())

  @JvmField val userProfileMapperProvider:
      UserProfileMapper_Factory
      = UserProfileMapper_Factory.create(appInitializerComponentImpl.phoneNumberFormatterProvider)

  /**
   * The whole disbursement data chain, from remote data source to use case, is built inline and
   * serves only this use case.
   */
  @JvmField val identifyDisbursementStatusUseCaseImplProvider:
      IdentifyDisbursementStatusUseCaseImpl_Factory
      =
      IdentifyDisbursementStatusUseCaseImpl_Factory.create(GetDisbursementDataUseCaseImpl_Factory.create(CashOutRepoImpl_Factory.create(CashOutRemoteDataSourceImpl_Factory.create(appInitializerComponentImpl.cashOutServiceProvider,
      channelOptionsDomainMapperImplProvider, EmptyResponseMapper_Factory.create(), initiateDisbursementRequestBuilderImplProvider,
      appInitializerComponentImpl.securitySettingsImplProvider, sectionOptionsDomainMapperImplProvider, userProfileMapperProvider,
      ValidateUserInputRequestMapperImpl_Factory.create()))))

  @JvmField val drawAvailableUiStateMapperImplProvider:
      DrawAvailableUiStateMapperImpl_Factory
      =
      DrawAvailableUiStateMapperImpl_Factory.create(hasSignRequestForProductItemIdUseCaseImplProvider)

  /**
   * LpsCardViewModel receives unscoped providers for its delegate and for the application,
   * pre-approved and KYC listeners and handlers. LpsCardDelegateImpl receives the same listener
   * providers, so the view model and its delegate hold separate listener instances. State kept in
   * one listener is not seen through the other. The upgrade-required navigator is built inline and
   * serves only this view model.
   */
  @JvmField val lpsCardViewModelImplProvider: LpsCardViewModelImpl_Factory = LpsCardViewModelImpl_Factory.create(appInitializerComponentImpl.lpsStorageImplProvider, errorNavigatorProvider, dismissLpsAlertUseCaseImplProvider, pollLpsAccountUseCaseImplProvider, lpsServiceInterruptionDetectionUseCaseImplProvider, provideDelayHomeScreenEventProvider, fetchKycRequirementInfoUseCaseImplProvider, appInitializerComponentImpl.securitySettingsImplProvider, realProductDemoDialogNavigatorProvider, lpsGetAccountUseCaseImplProvider, lpsLineSummaryNavigatorImplProvider, appInitializerComponentImpl.homeAmplitudeAnalyticsV2ImplProvider, lpsCardDelegateImplProvider, homeNavigatorImplProvider, deepLinkWelcomeNavigatorImplProvider, isSurveyInProcessImplProvider, uploadingDocumentsNavigatorImplProvider, installmentsTermsNavigatorImplProvider, appInitializerComponentImpl.updateHomeLpsAnalyticsPropertiesUseCaseImplProvider, shouldShowLateFeePopUpUseCaseImplProvider, lateFeeNavigatorImplProvider, determineDrawConsentNextStepUseCaseImplProvider, identifyDisbursementStatusUseCaseImplProvider, drawAvailableUiStateMapperImplProvider, lpsApplicationListenerImplProvider, lpsPreApprovedCardListenerImplProvider, kycNavigationEventHandlerImplProvider, LpsUpgradeRequiredNavigatorImpl_Factory.create(activityProvider))

  // View model providers keyed by the view model class they create
  @Suppress("UNCHECKED_CAST")
  @JvmField
  var viewModelFactoryProvider: Provider<*> = DoubleCheck.provider(TalaViewModelFactory_Factory.create(
      MapProviderFactory.builder<Class<out ViewModel>, ViewModel>(17)
          .put(AuthViewModel::class.java, authViewModelImplProvider as Provider<ViewModel>)
          .put(AccountHelperViewModel::class.java, accountHelperViewModelImplProvider as Provider<ViewModel>)
          .put(ConfirmPinViewModel::class.java, confirmPinViewModelImplProvider as Provider<ViewModel>)
          .put(NewDeviceViewModel::class.java, newDeviceViewModelImplProvider as Provider<ViewModel>)
          .put(SetPinViewModel::class.java, setPinViewModelImplProvider as Provider<ViewModel>)
          .put(SecurityQuestionsViewModel::class.java, securityQuestionsViewModelImplProvider as Provider<ViewModel>)
          .put(SetPinSuccessViewModel::class.java, setPinSuccessViewModelImplProvider as Provider<ViewModel>)
          .put(LearnMoreViewModel::class.java, learnMoreViewModelImplProvider as Provider<ViewModel>)
          .put(PermissionsViewModel::class.java, permissionsViewModelImplProvider as Provider<ViewModel>)
          .put(RequestDeniedMandatoryPermissionsViewModel::class.java, requestDeniedMandatoryPermissionsViewModelImplProvider as Provider<ViewModel>)
          .put(RequestMandatoryPermissionsViewModel::class.java, requestMandatoryPermissionsViewModelImplProvider as Provider<ViewModel>)
          .put(NotificationPermissionViewModel::class.java, notificationPermissionViewModelImplProvider as Provider<ViewModel>)
          .put(PinViewModel::class.java, pinViewModelImplProvider as Provider<ViewModel>)
          .put(SignUpViewModel::class.java, signUpViewModelImplProvider as Provider<ViewModel>)
          .put(SplashViewModel::class.java, splashViewModelImplProvider as Provider<ViewModel>)
          .put(AmountDepositedViewModel::class.java, amountDepositedViewModelImplProvider as Provider<ViewModel>)
          .put(LpsCardViewModel::class.java, lpsCardViewModelImplProvider as Provider<ViewModel>)
          .build()))

  /**
   * Fills LpsCardStandard's members in this order: factory, view state provider, main card
   * progress status provider, error navigator. If either null check below throws, standard keeps
   * the factory already assigned and the later members stay unset.
   */
  override fun inject(standard: LpsCardStandard) {
    // viewModelFactoryProvider is a DoubleCheck, so every LpsCardStandard injected by this
    // component gets the same ViewModelProvider.Factory over the same 17-entry map. The map's
    // values are unscoped providers, so the map itself caches no view model. The field is typed
    // Provider<*>, hence the cast, which throws ClassCastException if the provider yields anything
    // else.
    standard.factory = viewModelFactoryProvider.get() as ViewModelProvider.Factory
    // Built directly on each call rather than through a provider, so two standards injected here
    // never share a mapper.
    val applicationCardUiModelMapper = ApplicationCardUiModelMapperImpl()
    // A new LpsStorageImpl on every inject, over lpsSharedPreferences(). It is a different object
    // from whatever lpsStorageImplProvider hands to LpsCardViewModel, so state held inside the
    // objects themselves is not shared between the view state provider and the view model.
    val lpsStorage = LpsStorageImpl(appInitializerComponentImpl.lpsSharedPreferences())
    val configs: GlobalConfigs = appInitializerComponentImpl.globalConfigs()
    val lpsCardsConfig: LpsCardsConfig = configs.lpsCardsConfig
    // Throws NullPointerException with this message when lpsCardsConfig is null. This stops before
    // the view state provider is built, so viewStateProvider, mainCardProgressStatusProvider and
    // errorNavigator stay unset.
    Preconditions.checkNotNull(lpsCardsConfig, "Cannot return null from a non-@Nullable @Provides method")
    val uiConfig: LpsCardsUiConfig = lpsCardsConfig.uiConfig
    // Same guard for the UI config. LpsCardViewStateProviderImpl is therefore never constructed
    // with a null uiConfig.
    Preconditions.checkNotNull(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
    // Captures uiConfig as read from globalConfigs() at injection time. If globalConfigs() later
    // returns a different LpsCardsUiConfig object, this instance keeps the one it was given.
    standard.viewStateProvider = LpsCardViewStateProviderImpl(applicationCardUiModelMapper, lpsStorage, uiConfig)
    // The cast throws ClassCastException if the app component's provider yields another type. It
    // runs after viewStateProvider is already assigned.
    standard.mainCardProgressStatusProvider = appInitializerComponentImpl.mainCardProgressStatusProvider.get() as MainCardProgressStatusProvider
    // errorNavigatorProvider is a DoubleCheck, so every get() on it within this component returns
    // this same navigator. That includes the one reaching LpsCardViewModel through
    // lpsCardViewModelImplProvider.
    standard.errorNavigator = errorNavigatorProvider.get() as ActionableErrorNavigator
  }
}
