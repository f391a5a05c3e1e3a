/*
 * Dagger factory that builds a GetPhoneNumberFromUriUseCaseImpl from the context and phone number
 * format module factories, which it holds as plain Providers.
 */
package co.fentetia.atlas.topup.domain

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import co.fentetia.atlas.dagger.PhoneNumberFormatModule_ProvideNumberFormatFactory
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import dagger.internal.Factory
import dagger.internal.Provider

public class GetPhoneNumberFromUriUseCaseImpl_Factory(
  contextProvider: AppInitializerModule_ProvideApplicationContextFactory,
  phoneNumberFormatProvider: PhoneNumberFormatModule_ProvideNumberFormatFactory,
) : Factory<GetPhoneNumberFromUriUseCaseImpl> {
  private val contextProvider: Provider<Context> = contextProvider

  private val phoneNumberFormatProvider: Provider<PhoneNumberFormat> = phoneNumberFormatProvider

  /**
   * Each call reads both providers again and returns a new use case, passing the arguments in
   * constructor order.
   */
  override fun `get`(): GetPhoneNumberFromUriUseCaseImpl = GetPhoneNumberFromUriUseCaseImpl(
      contextProvider.`get`(), phoneNumberFormatProvider.`get`())

  public companion object
}
