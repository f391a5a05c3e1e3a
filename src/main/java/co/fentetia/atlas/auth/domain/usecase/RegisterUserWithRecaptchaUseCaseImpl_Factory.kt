/*
 * Supplies RegisterUserWithRecaptchaUseCaseImpl to Dagger from four providers: the reCAPTCHA token
 * use case, the current-time use case, the coroutine auth repo and the phone number formatter.
 * Each get() call resolves all four providers and hands the values to newInstance, which yields a
 * new use case per call.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.common.core.time.domain.GetCurrentTimeUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class RegisterUserWithRecaptchaUseCaseImpl_Factory(
  private val getRecaptchaTokenUseCaseProvider: Provider<GetRecaptchaTokenUseCase>,
  private val getCurrentTimeUseCaseProvider: Provider<GetCurrentTimeUseCase>,
  private val coroutineAuthRepoProvider: Provider<CoroutineAuthRepo>,
  private val phoneNumberFormatterProvider: Provider<PhoneNumberFormatter>,
) : Factory<RegisterUserWithRecaptchaUseCaseImpl> {
  /**
   * Arguments go positionally in constructor order, and because the four types differ, a
   * misordering fails to compile instead of miswiring.
   */
  public override fun `get`(): RegisterUserWithRecaptchaUseCaseImpl =
      newInstance(getRecaptchaTokenUseCaseProvider.`get`(), getCurrentTimeUseCaseProvider.`get`(),
      coroutineAuthRepoProvider.`get`(), phoneNumberFormatterProvider.`get`())

  public companion object {
    // Only stores the providers, and nothing is resolved until get() runs, so dependencies are
    // looked up per created instance.
    @JvmStatic
    public fun create(
      getRecaptchaTokenUseCase: Provider<GetRecaptchaTokenUseCase>,
      getCurrentTimeUseCase: Provider<GetCurrentTimeUseCase>,
      authRepo: Provider<CoroutineAuthRepo>,
      phoneFormatter: Provider<PhoneNumberFormatter>,
    ): RegisterUserWithRecaptchaUseCaseImpl_Factory =
        RegisterUserWithRecaptchaUseCaseImpl_Factory(getRecaptchaTokenUseCase,
        getCurrentTimeUseCase, authRepo, phoneFormatter)

    // Used by get(), and usable directly when all four dependencies are already built.
    @JvmStatic
    public fun newInstance(
      getRecaptchaTokenUseCase: GetRecaptchaTokenUseCase,
      getCurrentTimeUseCase: GetCurrentTimeUseCase,
      coroutineAuthRepo: CoroutineAuthRepo,
      phoneNumberFormatter: PhoneNumberFormatter,
    ): RegisterUserWithRecaptchaUseCaseImpl = RegisterUserWithRecaptchaUseCaseImpl(getRecaptchaTokenUseCase,
        getCurrentTimeUseCase, coroutineAuthRepo, phoneNumberFormatter)
  }
}
