/*
 * Fills a ManualKycRequiredCardPh with a view-model factory and an error navigator, which is the
 * one job LpsPreapprovedCardComponent.inject does here. The class holds a long run of public
 * lateinit fields typed by factory classes from the auth, sardine, crypto, survey, referrals and
 * LPS packages, plus some star-projected provider fields. Nothing in the class assigns any of
 * them, so whoever creates the object must set every field that a later read depends on. inject
 * reads just two provider fields, calls get() on each and casts the results to the card's field
 * types.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.android.core.utilities.PhoneFormatter_Factory
import co.fentetia.atlas.auth.activities.AuthViewModelImpl_Factory
import co.fentetia.atlas.auth.analytics.ConfirmPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.LoginBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.PhoneNumberUpdateAnalyticsImpl_Factory
import co.fentetia.atlas.auth.analytics.SignUpAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_SplashConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper_Factory
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest_Factory_Factory
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request_Factory_Factory
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory
import co.fentetia.atlas.auth.domain.interactor.AtlasAuthInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.interactor.AttributionInteractorImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CoroutineRequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.GetRecaptchaTokenUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.LoginUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RegisterUserWithRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RequestResetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SetPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCaseImpl_Factory
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactoryImpl_Factory
import co.fentetia.atlas.auth.fragments.help.AccountHelperViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.confirmpin.presentation.viewmodel.ConfirmPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.SecurityQuestionsViewModelImpl_Factory
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapperImpl_Factory
import co.fentetia.atlas.auth.fragments.setpinsuccess.SetPinSuccessViewModelImpl_Factory
import co.fentetia.atlas.auth.learn.LearnMoreViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.auth.pin.domain.ConfigureThirdPartyAppsUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.GetPhoneNumberUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.domain.HasPermissionsDeniedUseCaseImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.mappers.PinUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.pin.presentation.viewmodel.PinViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.SignUpViewModelImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperImpl_Factory
import co.fentetia.atlas.auth.presentation.signup.mappers.SignUpErrorMapperV5Impl_Factory
import co.fentetia.atlas.auth.presentation.splash.SplashViewModelImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.RecaptchaVerifyRepoImpl_Factory
import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCaseImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited.AmountDepositedViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.preapproved.KycProgressCardViewModelImplPH_Factory
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardComponent
import co.fentetia.atlas.lps.cards.preapproved.ManualKycRequiredCardPh
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionReporterUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.DeleteSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.GetAndUpdateSardineKeyUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.HandleSessionKeyExpiryUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkFlowUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.UpdateSardineSdkSessionKeyUseCaseImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.permissions.sim.SimPhoneNumberProvidersImpl_Factory
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory

import ns.e_2
import ns.i_2

/**
 * Both suppressions cover the whole class. MemberVisibilityCanBePrivate silences the inspection
 * that would ask for these fields to be private, and they must stay public because only code
 * outside the class assigns them. A value stored here lives as long as this object. Nothing clears
 * a field once it is set, and because each field is a var it can be replaced at any time.
 */
@Suppress("unchecked_cast", "MemberVisibilityCanBePrivate")
internal class DaggerAppInitializerComponentLpsPreapprovedCardComponent_1f4809bbImpl : LpsPreapprovedCardComponent {
  /**
   * Reading any lateinit field before it is assigned throws UninitializedPropertyAccessException,
   * and this holds for every field below. A field like this one has a concrete class type, so a
   * reader gets it back with its full static type and needs no cast. The fields declared as i_2<*>
   * or e_2<*> do not work that way.
   */
  lateinit var authDataSourceFactory: AuthDataSource_Factory

  lateinit var biometricAuthRepoFactory: BiometricAuthRepoImpl_Factory

  lateinit var atlasLoginRequestProviderFactory: AtlasLoginRequestProvider_Factory

  lateinit var prepareBiometricAuthenticationUseCaseFactory: PrepareBiometricAuthenticationUseCaseImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCaseFactory: CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var biometricCheckerFactory: BiometricCheckerImpl_Factory

  lateinit var enrollBiometricsUseCaseFactory: EnrollBiometricsUseCaseImpl_Factory

  lateinit var loginBrazeAnalyticsFactory: LoginBrazeAnalyticsImpl_Factory

  lateinit var coroutineAuthRemoteDataSourceFactory: CoroutineAuthRemoteDataSourceImpl_Factory

  lateinit var coroutineAuthApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory

  lateinit var coroutineAuthAuthenticatedApiFactory: AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory

  lateinit var coroutineAuthRepoFactory: CoroutineAuthRepoImpl_Factory

  lateinit var coroutineRequestResetPinUseCaseFactory: CoroutineRequestResetPinUseCaseImpl_Factory

  lateinit var requestResetPinUseCaseFactory: RequestResetPinUseCaseImpl_Factory

  lateinit var resetPinResponseToDomainMapperFactory: ResetPinResponseToDomainMapper_Factory

  lateinit var verifySelfieAuthResponseToDomainMapperFactory: VerifySelfieAuthResponseToDomainMapper_Factory

  lateinit var loginUseCaseFactory: LoginUseCaseImpl_Factory

  lateinit var getAndUpdateSardineKeyUseCaseFactory: GetAndUpdateSardineKeyUseCaseImpl_Factory

  lateinit var loginAmplitudeAnalyticsFactory: LoginAmplitudeAnalyticsImpl_Factory

  lateinit var isDefaultBiometricEnrollmentEnabledUseCaseFactory: IsDefaultBiometricEnrollmentEnabledUseCaseImpl_Factory

  lateinit var deleteSardineKeyUseCaseFactory: DeleteSardineKeyUseCaseImpl_Factory

  lateinit var handleSessionKeyExpiryUseCaseFactory: HandleSessionKeyExpiryUseCaseImpl_Factory

  lateinit var accountHelperViewModelFactory: AccountHelperViewModelImpl_Factory

  /**
   * This is the first star-projected field. With <*> the type argument is unknown where the field
   * is read, so a value obtained through get() is only as specific as the type parameter's bound.
   * It has to be cast to a concrete type where it is used, as inject does with its two reads. A
   * wrong cast shows up only at run time, as ClassCastException.
   */
  lateinit var accountHelperProvider: i_2<*>

  lateinit var amountDepositedViewModelFactory: AmountDepositedViewModelImpl_Factory

  lateinit var atlasRegisterUserRequestFactory: AtlasRegisterUserRequest_Factory_Factory

  lateinit var signUpAmplitudeAnalyticsFactory: SignUpAmplitudeAnalyticsImpl_Factory

  lateinit var attributionDeviceDataFactory: AttributionDeviceDataFactoryImpl_Factory

  lateinit var zendeskIdentityFactory: ZendeskIdentityFactoryImpl_Factory

  /**
   * zendeskIdentityProvider sits beside zendeskIdentityFactory and has a matching name, but its
   * type is star-projected. No code in this class connects the two, so assigning one leaves the
   * other unassigned.
   */
  lateinit var zendeskIdentityProvider: i_2<*>

  lateinit var authConfigFactory: AuthConfigProviderModule_ProvideAuthConfigFactory

  lateinit var getRecaptchaTokenUseCaseFactory: GetRecaptchaTokenUseCaseImpl_Factory

  lateinit var recaptchaVerifyRepoFactory: RecaptchaVerifyRepoImpl_Factory

  lateinit var verifyRecaptchaUseCaseFactory: VerifyRecaptchaUseCaseImpl_Factory

  lateinit var atlasRegisterUserV5RequestFactory: AtlasRegisterUserV5Request_Factory_Factory

  lateinit var signUpErrorMapperFactory: SignUpErrorMapperImpl_Factory

  lateinit var registerUserWithRecaptchaUseCaseFactory: RegisterUserWithRecaptchaUseCaseImpl_Factory

  /**
   * Like the other i_2<*> fields, this one accepts a value whatever its type argument. A mismatch
   * is therefore not caught when the field is assigned, only later when a reader casts what it
   * yields.
   */
  lateinit var recaptchaRegistrationProvider: i_2<*>

  lateinit var signUpErrorMapperV5Factory: SignUpErrorMapperV5Impl_Factory

  lateinit var atlasAuthInteractorFactory: AtlasAuthInteractorImpl_Factory

  lateinit var authServiceFactory: AtlasAuthServiceModule_ProvideAuthServiceFactory

  lateinit var userServiceFactory: AtlasAuthServiceModule_ProvideUserServiceFactory

  lateinit var authViewModelFactory: AuthViewModelImpl_Factory

  lateinit var updateSardineSdkSessionKeyUseCaseFactory: UpdateSardineSdkSessionKeyUseCaseImpl_Factory

  lateinit var signUpViewModelFactory: SignUpViewModelImpl_Factory

  /**
   * signUpProvider and signUpViewModelFactory are separate lateinit slots. Setting
   * signUpViewModelFactory leaves signUpProvider uninitialized, and setting signUpProvider leaves
   * signUpViewModelFactory uninitialized.
   */
  lateinit var signUpProvider: i_2<*>

  lateinit var securityQuestionsFragmentConfigFactory: AuthPresentationConfigProvidersModule_ProvideSecurityQuestionsFragmentConfigFactory

  lateinit var securityQuestionsLayoutMapperFactory: SecurityQuestionsLayoutMapperImpl_Factory

  lateinit var submitSecurityAnswersUseCaseFactory: SubmitSecurityAnswersUseCaseImpl_Factory

  lateinit var postAuthNavigationDestinationUseCaseFactory: PostAuthNavigationDestinationUseCaseImpl_Factory

  lateinit var getWalletDetailsUseCaseFactory: GetWalletDetailsUseCaseImpl_Factory

  lateinit var securityQuestionsViewModelFactory: SecurityQuestionsViewModelImpl_Factory

  lateinit var biometricKeystoreManagerFactory: BiometricKeystoreManagerImpl_Factory

  lateinit var surveyRepoFactory: SurveyRepoImpl_Factory

  lateinit var getOneDrawDrawnRepaymentScheduleUseCaseFactory: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

  lateinit var cascadingDropdownRemoteDataSourceFactory: CascadingDropdownRemoteDataSourceImpl_Factory

  lateinit var getDrawnAccountWithRepaymentScheduleUseCaseFactory: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

  lateinit var blockchainRemoteDataSourceFactory: BlockchainRemoteDataSourceImpl_Factory

  lateinit var cryptoWalletRemoteDataSourceFactory: CryptoWalletRemoteDataSourceImpl_Factory

  lateinit var cryptoWalletRepoFactory: CryptoWalletRepoImpl_Factory

  lateinit var cryptoLocalDataSourceFactory: CryptoLocalDataSourceImpl_Factory

  lateinit var createWalletRequestMapperFactory: CreateWalletRequestMapper_Factory

  lateinit var recoverWalletIfNecessaryUseCaseFactory: RecoverWalletIfNecessaryUseCaseImpl_Factory

  lateinit var getLpsRepaymentInformationUseCaseFactory: GetLpsRepaymentInformationUseCaseImpl_Factory

  lateinit var syncLpsAccountUseCaseFactory: SyncLpsAccountUseCaseImpl_Factory

  lateinit var surveyInteractorFactory: SurveyInteractorImpl_Factory

  lateinit var lpsServiceInterruptionReporterUseCaseFactory: LpsServiceInterruptionReporterUseCaseImpl_Factory

  /**
   * This field is declared as e_2<*>, like cardInstanceFactory, while its neighbour
   * appForegroundObservableProvider is i_2<*>. Each of the two needs its own assignment.
   */
  lateinit var foregroundActivityCountProvider: e_2<*>

  lateinit var appForegroundObservableProvider: i_2<*>

  lateinit var lpsServiceInterruptionDetectionUseCaseFactory: LpsServiceInterruptionDetectionUseCaseImpl_Factory

  lateinit var lpsCreateAccountUseCaseFactory: LpsCreateAccountUseCaseImpl_Factory

  lateinit var kycProgressCardViewModelFactory: KycProgressCardViewModelImplPH_Factory

  lateinit var kycInteractorFactory: KycInteractor_Factory

  /**
   * This field ends in Factory like the concrete fields, but its type is the star-projected
   * e_2<*>. It therefore follows the cast-on-read rule of the provider fields, not the typed
   * access of the ..._Factory fields.
   */
  lateinit var cardInstanceFactory: e_2<*>

  /**
   * This is one of the two fields inject reads, and it supplies card.errorNavigator. Its get()
   * must yield an ActionableErrorNavigator, or the cast in inject fails.
   */
  lateinit var errorNavigatorProvider: i_2<*>

  lateinit var lpsGetAccountUseCaseFactory: LpsGetAccountUseCaseImpl_Factory

  lateinit var simPhoneNumberProvidersFactory: SimPhoneNumberProvidersImpl_Factory

  lateinit var phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalyticsImpl_Factory

  lateinit var phoneFormatterFactory: PhoneFormatter_Factory

  lateinit var getPhoneNumberUseCaseFactory: GetPhoneNumberUseCaseImpl_Factory

  lateinit var hasPermissionsDeniedUseCaseFactory: HasPermissionsDeniedUseCaseImpl_Factory

  lateinit var confirmPinAmplitudeAnalyticsFactory: ConfirmPinAmplitudeAnalyticsImpl_Factory

  lateinit var confirmPinViewModelFactory: ConfirmPinViewModelImpl_Factory

  lateinit var updateSardineSdkFlowUseCaseFactory: UpdateSardineSdkFlowUseCaseImpl_Factory

  lateinit var newDeviceViewModelFactory: NewDeviceViewModelImpl_Factory

  lateinit var attributionInteractorFactory: AttributionInteractorImpl_Factory

  lateinit var attributionProvider: i_2<*>

  lateinit var setPinUseCaseFactory: SetPinUseCaseImpl_Factory

  lateinit var forgotPinAmplitudeAnalyticsFactory: ForgotPinAmplitudeAnalyticsImpl_Factory

  lateinit var setPinViewModelFactory: SetPinViewModelImpl_Factory

  lateinit var setPinSuccessViewModelFactory: SetPinSuccessViewModelImpl_Factory

  lateinit var talaReferrerLocalStorageFactory: TalaReferrerLocalStorageImpl_Factory

  lateinit var shouldSendPromoterPromoCodeSegmentFactory: AuthDomainConfigProvidersModule_ProvideShouldSendPromoterPromoCodeSegmentFactory

  lateinit var configureThirdPartyAppsUseCaseFactory: ConfigureThirdPartyAppsUseCaseImpl_Factory

  lateinit var splashConfigFactory: AuthPresentationConfigProvidersModule_SplashConfigFactory

  lateinit var splashViewModelFactory: SplashViewModelImpl_Factory

  /**
   * This field has the same i_2<*> type as lifecycleViewModelFactoryProvider just below it, so the
   * compiler accepts either one where the other is expected. Only
   * lifecycleViewModelFactoryProvider feeds inject. If the wrong provider is stored in it, the
   * mistake appears only as a ClassCastException inside inject.
   */
  lateinit var talaFragmentFactoryProvider: i_2<*>

  /**
   * inject reads this field. get() must return a ViewModelProvider.Factory, or the cast in inject throws before either
   * card field is touched.
   */
  lateinit var lifecycleViewModelFactoryProvider: i_2<*>

  /**
   * This field and the six after it are each typed by a concrete view-model or mapper factory
   * class. As with every concrete-typed field here, the compiler rejects a value not of that class
   * at assignment. These fields therefore cannot be mixed up the way the i_2<*> fields can.
   */
  lateinit var learnMoreViewModelFactory: LearnMoreViewModelImpl_Factory

  lateinit var permissionsViewModelFactory: PermissionsViewModelImpl_Factory

  lateinit var requestDeniedMandatoryPermissionsViewModelFactory: RequestDeniedMandatoryPermissionsViewModelImpl_Factory

  lateinit var requestMandatoryPermissionsViewModelFactory: RequestMandatoryPermissionsViewModelImpl_Factory

  lateinit var notificationPermissionViewModelFactory: NotificationPermissionViewModelImpl_Factory

  lateinit var pinUiStateMapperFactory: PinUiStateMapperImpl_Factory

  lateinit var pinViewModelFactory: PinViewModelImpl_Factory

  /**
   * inject fills both card fields in a fixed order, factory first and then errorNavigator, each
   * from a single get() call on its provider. It returns nothing and keeps no reference to card.
   * If lifecycleViewModelFactoryProvider is still unassigned, the call throws
   * UninitializedPropertyAccessException and the card is left untouched. For example, if the
   * providers yield F and N, the card ends with factory == F and errorNavigator == N. Calling
   * inject again overwrites both fields with whatever the providers yield at that moment.
   */
  override fun inject(card: ManualKycRequiredCardPh) {
    // A checked cast. A value of another type throws ClassCastException instead of being stored.
    // Because ViewModelProvider.Factory is a non-null type, a null from get() also throws.
    card.factory = lifecycleViewModelFactoryProvider.get() as ViewModelProvider.Factory

    // This line runs only after card.factory has been set. If errorNavigatorProvider is
    // unassigned, or its get() yields another type, the exception leaves the card holding the new
    // factory but its earlier errorNavigator value.
    card.errorNavigator = errorNavigatorProvider.get() as ActionableErrorNavigator
  }
}
