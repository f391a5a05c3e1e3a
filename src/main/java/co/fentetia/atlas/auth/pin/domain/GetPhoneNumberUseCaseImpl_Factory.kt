/*
 * Creates GetPhoneNumberUseCaseImpl for Dagger. The factory holds providers for AuthDataStorage
 * and PhoneNumberFormatter; get() resolves both and forwards them to newInstance, which calls the
 * constructor.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import dagger.internal.Factory
import dagger.internal.Provider

public class GetPhoneNumberUseCaseImpl_Factory(
  private val authDataStorage: Provider<AuthDataStorage>,
  private val phoneNumberFormatter: Provider<PhoneNumberFormatter>,
) : Factory<GetPhoneNumberUseCaseImpl> {
  /**
   * A new GetPhoneNumberUseCaseImpl is returned on every call; argument order matches the
   * constructor.
   */
  public override fun `get`(): GetPhoneNumberUseCaseImpl = newInstance(authDataStorage.`get`(),
      phoneNumberFormatter.`get`())

  public companion object {
    @JvmStatic
    public fun create(authDataStorage: Provider<AuthDataStorage>,
        phoneFormatter: Provider<PhoneNumberFormatter>): GetPhoneNumberUseCaseImpl_Factory =
        GetPhoneNumberUseCaseImpl_Factory(authDataStorage, phoneFormatter)

    // Lets callers build the use case from already resolved dependencies without any providers.
    @JvmStatic
    public fun newInstance(authDataStorage: AuthDataStorage,
        phoneNumberFormatter: PhoneNumberFormatter): GetPhoneNumberUseCaseImpl =
        GetPhoneNumberUseCaseImpl(authDataStorage, phoneNumberFormatter)
  }
}
