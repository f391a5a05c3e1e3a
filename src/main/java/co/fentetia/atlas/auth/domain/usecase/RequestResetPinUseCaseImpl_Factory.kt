/*
 * Builds RequestResetPinUseCaseImpl from five untyped providers. get resolves each provider, casts
 * the value to the constructor's parameter type and hands the values to newInstance. newInstance
 * adds AppCoroutineScope as the sixth constructor argument, so the background recaptcha work
 * always runs in that scope rather than one that is supplied. A provider that returns the wrong
 * type fails with a ClassCastException when get is called, not when the factory is built.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.recaptcha.domain.usecase.VerifyRecaptchaUseCase
import co.fentetia.atlas.otp.analytics.OtpAmplitudeAnalytics
import co.fentetia.common.core.coroutines.AppCoroutineScope
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import dagger.internal.Factory
import dagger.internal.Provider

class RequestResetPinUseCaseImpl_Factory(
    private val coroutineRequestResetPinUseCaseProvider: Provider<*>,
    private val phoneNumberFormatterProvider: Provider<*>,
    private val verifyRecaptchaUseCaseProvider: Provider<*>,
    private val otpAmplitudeAnalyticsProvider: Provider<*>,
    private val getCurrentTimeUseCaseProvider: Provider<*>
) : Factory<RequestResetPinUseCaseImpl> {
  /**
   * Every call resolves all five providers afresh and builds a new instance, so any caching
   * depends on the providers themselves.
   */
  override fun `get`(): RequestResetPinUseCaseImpl = newInstance(coroutineRequestResetPinUseCase =
      coroutineRequestResetPinUseCaseProvider.`get`() as CoroutineRequestResetPinUseCase,
      phoneFormatter = phoneNumberFormatterProvider.`get`() as PhoneNumberFormatterImpl,
      verifyRecaptchaUseCase = verifyRecaptchaUseCaseProvider.`get`() as VerifyRecaptchaUseCase,
      otpAmplitudeAnalytics = otpAmplitudeAnalyticsProvider.`get`() as OtpAmplitudeAnalytics,
      getCurrentTimeUseCase = getCurrentTimeUseCaseProvider.`get`() as GetCurrentTimeUseCase)

  companion object {
    // Only stores the providers in the same order. Nothing is resolved until get.
    @JvmStatic
    fun create(coroutineRequestResetPinUseCase: Provider<*>, phoneFormatter: Provider<*>,
        verifyRecaptchaUseCase: Provider<*>, otpAmplitudeAnalytics: Provider<*>,
        getCurrentTimeUseCase: Provider<*>) = RequestResetPinUseCaseImpl_Factory(coroutineRequestResetPinUseCase,
        phoneFormatter, verifyRecaptchaUseCase, otpAmplitudeAnalytics, getCurrentTimeUseCase)

    // Builds the use case directly from resolved dependencies, filling in the scope that the
    // providers do not supply.
    @JvmStatic
    fun newInstance(coroutineRequestResetPinUseCase: CoroutineRequestResetPinUseCase,
        phoneFormatter: PhoneNumberFormatterImpl, verifyRecaptchaUseCase: VerifyRecaptchaUseCase,
        otpAmplitudeAnalytics: OtpAmplitudeAnalytics, getCurrentTimeUseCase: GetCurrentTimeUseCase) =
        RequestResetPinUseCaseImpl(coroutineRequestResetPinUseCase, phoneFormatter,
        verifyRecaptchaUseCase, otpAmplitudeAnalytics, getCurrentTimeUseCase,
        AppCoroutineScope)
  }
}
