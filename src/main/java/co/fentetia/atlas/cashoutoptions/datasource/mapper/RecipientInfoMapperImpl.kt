/*
 * Implements RecipientInfoMapper with an injected phone number formatter that stays a public
 * property. It depends on the concrete PhoneNumberFormatterImpl class, and Anvil binds it within
 * ActivityScope.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = RecipientInfoMapper::class,
    scope = ActivityScope::class
)
class RecipientInfoMapperImpl
@Inject
constructor(
    val phoneNumberFormatter: PhoneNumberFormatterImpl,
) : RecipientInfoMapper
