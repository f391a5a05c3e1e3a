/*
 * Builds a ConfirmDetailsViewModelImpl from injected providers, pulling one value from each
 * provider every time get is called. The constructor takes concrete factory types for most
 * dependencies and stores them in fields typed Provider<out Interface>, which compiles because
 * each factory is a provider of the matching interface. Analytics and send navigation arrive as
 * generic providers, and the Braze analytics factory keeps its concrete type.
 * VerifyUserInputUseCaseImpl has no provider and is created directly inside get.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsChecker
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl_Factory
import co.fentetia.atlas.cashout.analytics.CashoutBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.domain.ConfirmDetailsInteractor
import co.fentetia.atlas.cashout.confirmdetails.domain.ConfirmDetailsInteractor_Factory
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyClabeUseCase
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyClabeUseCaseImpl_Factory
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyUserInputUseCaseImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.CashoutConfirmDetailsDataToUiModelMapper
import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.CashOutConfirmDetailsUiStateMapperImpl_Factory
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import co.fentetia.navigation.SendNavigation
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.Factory
import ns.Provider

internal class ConfirmDetailsViewModelImpl_Factory(
  errorHandlerProvider: DataSourceErrorHandler_Factory,
  analyticsProvider: Provider<out ConfirmDetailsAnalytics>,
  mapperProvider: CashOutConfirmDetailsUiStateMapperImpl_Factory,
  resolverProvider: StringResourceResolver_Factory,
  interactorProvider: ConfirmDetailsInteractor_Factory,
  otpAttemptsCheckerProvider: OtpAttemptsCheckerImpl_Factory,
  verifyClabeUseCaseProvider: VerifyClabeUseCaseImpl_Factory,
  clabeResultMapperProvider: ClabeVerificationResultToUiModelMapper_Factory,
  sendNavigationProvider: Provider<out SendNavigation>,
  @JvmField val brazeAnalyticsProvider: CashoutBrazeAnalyticsImpl_Factory,
) : Factory<ConfirmDetailsViewModelImpl> {
  /**
   * Each field re-types a constructor argument as a provider of the interface the view model
   * needs; only the declared type changes, and the field holds the same object reference.
   */
  @JvmField val errorHandlerProvider: Provider<out DataSourceErrorHandler> = errorHandlerProvider
  @JvmField val analyticsProvider: Provider<out ConfirmDetailsAnalytics> = analyticsProvider
  @JvmField val mapperProvider: Provider<out CashoutConfirmDetailsDataToUiModelMapper> = mapperProvider
  @JvmField val resolverProvider: Provider<out StringResourceResolver> = resolverProvider
  @JvmField val interactorProvider: Provider<out ConfirmDetailsInteractor> = interactorProvider
  @JvmField val otpAttemptsCheckerProvider: Provider<out OtpAttemptsChecker> = otpAttemptsCheckerProvider
  @JvmField val verifyClabeUseCaseProvider: Provider<out VerifyClabeUseCase> = verifyClabeUseCaseProvider
  @JvmField val clabeResultMapperProvider: Provider<out ClabeVerificationResultToUiModelMapper> =
      clabeResultMapperProvider
  @JvmField val sendNavigationProvider: Provider<out SendNavigation> = sendNavigationProvider

  /**
   * Arguments are passed by position, so their order must match the ConfirmDetailsViewModelImpl
   * constructor. Each call makes a fresh VerifyUserInputUseCaseImpl, while whether the other
   * dependencies are new or shared depends on their providers.
   */
  override fun `get`(): ConfirmDetailsViewModelImpl = ConfirmDetailsViewModelImpl(errorHandlerProvider.get(),
      analyticsProvider.get(), mapperProvider.get(), resolverProvider.get(),
      interactorProvider.get(), otpAttemptsCheckerProvider.get(), verifyClabeUseCaseProvider.get(),
      VerifyUserInputUseCaseImpl(), clabeResultMapperProvider.get(),
      sendNavigationProvider.get(), brazeAnalyticsProvider.get())

  public companion object
}
