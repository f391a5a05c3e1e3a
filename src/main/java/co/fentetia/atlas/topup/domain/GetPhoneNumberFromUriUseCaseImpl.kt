/*
 * Use case bound to GetPhoneNumberFromUriUseCase in ActivityScope, holding a Context and a
 * PhoneNumberFormat.
 */
package co.fentetia.atlas.topup.domain

import android.content.Context
import android.provider.ContactsContract
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetPhoneNumberFromUriUseCase::class)
public class GetPhoneNumberFromUriUseCaseImpl @Inject constructor(
    val context: Context,
    val phoneNumberFormat: PhoneNumberFormat
) : GetPhoneNumberFromUriUseCase {

    companion object {
        /**
         * Contacts projection that asks only for the phone number column of a data row.
         */
        val DATA_PROJECTION = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
    }
}
