/*
 * Dagger factory for the transaction details view model, wiring in the phone formatter and
 * provider use case factories.
 */
package co.fentetia.atlas.topup.ui.transaction.details

import co.fentetia.atlas.topup.domain.GetLocalTopUpProviderByCodeUseCaseImpl_Factory
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class TopUpTransactionDetailsViewModelImpl_Factory(
  phoneNumberFormatterProvider: PhoneNumberFormatterImpl_Factory,
  private val getLocalTopUpProviderByCodeUseCaseProvider: GetLocalTopUpProviderByCodeUseCaseImpl_Factory
) : Factory<TopUpTransactionDetailsViewModelImpl> {
  /**
   * Stores the formatter factory under the Provider type, and get is called on it once for each
   * view model built.
   */
  private val phoneNumberFormatterProvider: Provider<PhoneNumberFormatterImpl> = phoneNumberFormatterProvider

  override fun get(): TopUpTransactionDetailsViewModelImpl {
    // Each call builds a new view model and calls get on both providers every time.
    val instance = TopUpTransactionDetailsViewModelImpl(phoneNumberFormatterProvider.get(),
        getLocalTopUpProviderByCodeUseCaseProvider.get())
    return instance
  }

  public companion object
}
