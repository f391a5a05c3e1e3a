/*
 * Builds EmailVerificationViewModelImpl from a SavedStateHandle. It calls get() on each matching
 * field of the supplied EmailVerificationViewModelImpl_Factory and passes the handle as the last
 * argument.
 */
package co.fentetia.atlas.auth.presentation.emailverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import ns.e_2

internal class EmailVerificationViewModelFactory_Impl(
  val factory: EmailVerificationViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {

  /**
   * get() runs on every create call, so each new ViewModel receives whatever those fields return
   * at that moment. The arguments are positional and must follow the constructor's parameter
   * order.
   */
  public override fun create(handle: SavedStateHandle): ViewModel =
      EmailVerificationViewModelImpl(
        factory.googleClientIdProvider.get(),
        factory.verifyEmailSsoUseCaseProvider.get(),
        factory.authStatesManagerProvider.get(),
        factory.authDataStorageProvider.get(),
        factory.phoneNumberFormatterProvider.get(),
        factory.sardineKeyUseCaseProvider.get(),
        factory.handleSessionKeyExpiryUseCaseProvider.get(),
        factory.amplitudeAnalyticsFactory.get(),
        handle,
      )

  public companion object {
    // With @JvmStatic, Java callers can invoke this without going through Companion. It returns
    // the result of e_2.a applied to a new factory.
    @JvmStatic
    public fun createFactoryProvider(factory: EmailVerificationViewModelImpl_Factory) =
        e_2.a(EmailVerificationViewModelFactory_Impl(factory))
  }
}
