/*
 * Creates the view model implementation from its dependencies. Most dependencies arrive as
 * concrete factory types or i_2 providers. get() pulls one value from each provider at call time
 * and passes them positionally to the constructor. Two dependencies are not held as fields: the
 * Amplitude analytics comes from a get on its factory's companion, and PinScreenUiModelMapperImpl
 * is constructed directly.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.analytics.PhoneNumberUpdateBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.SetNewAttributeUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyNewAttributeUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.domain.VerifyPinUseCaseImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterMobileScreenErrorUiStateMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.EnterNewMobileScreenUiModelMapperImpl_Factory
import co.fentetia.atlas.auth.accountrecovery.mappers.PinScreenUiModelMapperImpl
import co.fentetia.atlas.auth.accountrecovery.mappers.VerifyOtpScreenUiModelMapperImpl_Factory
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.d_2
import ns.i_2

/**
 * Field order does not mirror the constructor call, because the Amplitude analytics and PIN mapper
 * sit between other arguments there but have no field here.
 */
internal class AuthenticatedUpdateMobileViewModelImpl_Factory(
  private val verifyPinUseCaseProvider: VerifyPinUseCaseImpl_Factory,
  private val setNewAttributeUseCaseProvider: SetNewAttributeUseCaseImpl_Factory,
  private val verifyNewAttributeUseCaseProvider: VerifyNewAttributeUseCaseImpl_Factory,
  private val authConfigProvider: AuthConfigProviderModule_ProvideAuthConfigFactory,
  private val logoutPerformerProvider: i_2<LogoutPerformer>,
  private val helpCenterNavigatorProvider: i_2<HelpCenterNavigator>,
  private val phoneNumberUpdateBrazeAnalyticsProvider: PhoneNumberUpdateBrazeAnalyticsImpl_Factory,
  private val authDataStorageProvider: AuthDataStorageModule_ProvideAuthDataStorageFactory,
  private val securitySettingsProvider: SecuritySettingsImpl_Factory,
  private val enterNewMobileScreenUiModelMapperProvider: EnterNewMobileScreenUiModelMapperImpl_Factory,
  private val enterMobileScreenErrorUiStateMapperProvider: EnterMobileScreenErrorUiStateMapperImpl_Factory,
  private val verifyOtpScreenUiModelMapperProvider: VerifyOtpScreenUiModelMapperImpl_Factory,
) : d_2<AuthenticatedUpdateMobileViewModelImpl> {
  /**
   * Each call constructs a new view model and calls get() once on every provider field. Argument
   * positions must match the constructor, e.g. Amplitude is seventh, between the help center
   * navigator and Braze, and the PIN mapper is thirteenth, just before the OTP mapper.
   */
  override fun `get`(): AuthenticatedUpdateMobileViewModelImpl =
      AuthenticatedUpdateMobileViewModelImpl(verifyPinUseCaseProvider.get(),
    setNewAttributeUseCaseProvider.get(), verifyNewAttributeUseCaseProvider.get(),
    authConfigProvider.get(), logoutPerformerProvider.get(), helpCenterNavigatorProvider.get(),
    PhoneNumberUpdateAmplitudeAnalyticsImpl_Factory.get(),
    phoneNumberUpdateBrazeAnalyticsProvider.get(), authDataStorageProvider.get(),
    securitySettingsProvider.get(), enterNewMobileScreenUiModelMapperProvider.get(),
    enterMobileScreenErrorUiStateMapperProvider.get(), PinScreenUiModelMapperImpl(),
    verifyOtpScreenUiModelMapperProvider.get())

  companion object
}
