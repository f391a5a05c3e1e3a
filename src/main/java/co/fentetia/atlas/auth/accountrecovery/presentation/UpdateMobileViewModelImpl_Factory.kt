/*
 * Builds UpdateMobileViewModelImpl instances from providers of their dependencies. The class
 * stores sixteen providers, and each get() call asks every one of them for a value. It then adds
 * three dependencies that have no stored provider: a static
 * PhoneNumberUpdateAmplitudeAnalyticsImpl_Factory.get() call and two mappers constructed on the
 * spot. All nineteen go, in a fixed order, to newInstance, which forwards them positionally to the
 * view model's constructor. Whether the values handed over are fresh or shared depends on each
 * provider, not on this code.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateAmplitudeAnalytics
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateBrazeAnalytics
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.InitiatePhoneNumberUpdateUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.InitiatePhoneNumberUpdateUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.QuestionsPageUiStateMapperImpl
import co.fentetia.atlas.auth.accountrecovery.domain.QuestionsValidatorUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.QuestionsValidatorUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyAnswersUnAuthUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyAnswersUnAuthUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeUseCase
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterCurrentMobileScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterCurrentMobileScreenUiModelMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterMobileScreenErrorUiStateMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterMobileScreenErrorUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterNewMobileScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterNewMobileScreenUiModelMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.StepsScreenUiModelMapperImpl
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyOtpScreenUiModelMapper
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyOtpScreenUiModelMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.navigation.PostPhoneNumberChangeNavigatorUnAuthFlow
import co.fentetia.atlas.auth.accountrecovery.navigation.PostPhoneNumberChangeNavigatorUnAuthFlowImpl_Factory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl_Factory
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.d_2
import ns.i_2

/**
 * Silences inspections that this style of code trips, such as LongParameterList for the
 * nineteen-parameter newInstance and the sixteen-parameter constructor; suppressions change no
 * runtime behavior.
 */
@Suppress(
    "ArrayInDataClass",
    "FunctionName",
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "LongParameterList",
    "PropertyName",
    "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName",
    "UnnecessaryLambda",
    "UnusedImports",
    "UnusedPrivateProperty",
)
/**
 * Each field is read only inside get() and never reassigned, so one factory can serve any number
 * of builds. QuestionsPageUiStateMapperImpl, StepsScreenUiModelMapperImpl and the amplitude
 * analytics have no field because get() obtains them without a stored provider.
 * helpCenterNavigatorProvider is the only one typed i_2 rather than as a concrete factory class.
 */
public class UpdateMobileViewModelImpl_Factory(
  private val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory,
  private val initiateUseCaseProvider: InitiatePhoneNumberUpdateUseCaseImpl_Factory,
  private val verifyAnswersProvider: VerifyAnswersUnAuthUseCaseImpl_Factory,
  private val navigatorProvider: PostPhoneNumberChangeNavigatorUnAuthFlowImpl_Factory,
  private val helpCenterNavigatorProvider: i_2<HelpCenterNavigator>,
  private val authDataStorageProvider: AuthDataStorageModule_ProvideAuthDataStorageFactory,
  private val brazeAnalyticsProvider: PhoneNumberUpdateBrazeAnalyticsImpl_Factory,
  private val phoneNumberUpdateStorageProvider: PhoneNumberUpdateStorageImpl_Factory,
  private val securitySettingsProvider: SecuritySettingsImpl_Factory,
  private val enterCurrentMobileMapperProvider: EnterCurrentMobileScreenUiModelMapperImpl_Factory,
  private val enterNewMobileMapperProvider: EnterNewMobileScreenUiModelMapperImpl_Factory,
  private val enterMobileErrorMapperProvider: EnterMobileScreenErrorUiStateMapperImpl_Factory,
  private val verifyOtpMapperProvider: VerifyOtpScreenUiModelMapperImpl_Factory,
  private val setNewAttributeProvider: SetNewAttributeUseCaseImpl_Factory,
  private val verifyNewAttributeProvider: VerifyNewAttributeUseCaseImpl_Factory,
  private val questionsValidatorProvider: QuestionsValidatorUseCaseImpl_Factory,
) : d_2<UpdateMobileViewModelImpl> {
  // Arguments are positional and must follow newInstance's parameter order: for example the
  // amplitude analytics sits seventh, between authDataStorage and brazeAnalytics, and
  // QuestionsPageUiStateMapperImpl() sits eleventh, right after securitySettings. Most mismatches
  // would fail to compile, but a reorder that still type-checks would wire the wrong object into a
  // slot. The two mappers are new objects on every call, since they are constructed here rather
  // than fetched.
  override fun `get`(): UpdateMobileViewModelImpl = newInstance(
      authConfigProvider.get(),
      initiateUseCaseProvider.get(),
      verifyAnswersProvider.get(),
      navigatorProvider.get(),
      helpCenterNavigatorProvider.get(),
      authDataStorageProvider.get(),
      PhoneNumberUpdateAmplitudeAnalyticsImpl_Factory.get(),
      brazeAnalyticsProvider.get(),
      phoneNumberUpdateStorageProvider.get(),
      securitySettingsProvider.get(),
      QuestionsPageUiStateMapperImpl(),
      enterCurrentMobileMapperProvider.get(),
      enterNewMobileMapperProvider.get(),
      StepsScreenUiModelMapperImpl(),
      enterMobileErrorMapperProvider.get(),
      verifyOtpMapperProvider.get(),
      setNewAttributeProvider.get(),
      verifyNewAttributeProvider.get(),
      questionsValidatorProvider.get(),
  )

  // Holds only newInstance, so constructing the view model this way needs no factory instance.
  public companion object {
    // Marked @JvmStatic so Java code can call newInstance on the class itself as well as through
    // Companion. It takes already-built objects, so it can be used without any providers, for
    // example in a test passing fakes. It adds nothing of its own and forwards the nineteen
    // arguments to the constructor in the same order they arrive.
    @JvmStatic
    public fun newInstance(
      authConfig: AuthConfig,
      initiateUseCase: InitiatePhoneNumberUpdateUseCase,
      verifyAnswers: VerifyAnswersUnAuthUseCase,
      navigator: PostPhoneNumberChangeNavigatorUnAuthFlow,
      helpCenterNavigator: HelpCenterNavigator,
      authDataStorage: AuthDataStorage,
      amplitudeAnalytics: PhoneNumberUpdateAmplitudeAnalytics,
      brazeAnalytics: PhoneNumberUpdateBrazeAnalytics,
      phoneNumberUpdateStorage: PhoneNumberUpdateStorage,
      securitySettings: SecuritySettings,
      questionsMapper: QuestionsPageUiStateMapperImpl,
      enterCurrentMobileMapper: EnterCurrentMobileScreenUiModelMapper,
      enterNewMobileMapper: EnterNewMobileScreenUiModelMapper,
      stepsMapper: StepsScreenUiModelMapperImpl,
      enterMobileErrorMapper: EnterMobileScreenErrorUiStateMapper,
      verifyOtpMapper: VerifyOtpScreenUiModelMapper,
      setNewAttribute: SetNewAttributeUseCase,
      verifyNewAttribute: VerifyNewAttributeUseCase,
      questionsValidator: QuestionsValidatorUseCase,
    ): UpdateMobileViewModelImpl = UpdateMobileViewModelImpl(
        authConfig,
        initiateUseCase,
        verifyAnswers,
        navigator,
        helpCenterNavigator,
        authDataStorage,
        amplitudeAnalytics,
        brazeAnalytics,
        phoneNumberUpdateStorage,
        securitySettings,
        questionsMapper,
        enterCurrentMobileMapper,
        enterNewMobileMapper,
        stepsMapper,
        enterMobileErrorMapper,
        verifyOtpMapper,
        setNewAttribute,
        verifyNewAttribute,
        questionsValidator,
    )
  }
}
