/*
 * Returns the phone number kept in AuthDataStorage, optionally passed through
 * PhoneNumberFormatter.addCountryCode; Anvil binds it as GetPhoneNumberUseCase in ActivityScope.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = GetPhoneNumberUseCase::class)
public class GetPhoneNumberUseCaseImpl @Inject constructor(
  private val authDataStorage: AuthDataStorage,
  private val phoneNumberFormatter: PhoneNumberFormatter,
) : GetPhoneNumberUseCase {
  public override fun getPhoneNumber(withCountryCode: Boolean): String? {
    // A missing stored number returns null at once, so the formatter is never called with it.
    val storedPhone = authDataStorage
      .getPhone()
      ?: return null

    return if (withCountryCode) phoneNumberFormatter.addCountryCode(storedPhone) else storedPhone
  }
}
