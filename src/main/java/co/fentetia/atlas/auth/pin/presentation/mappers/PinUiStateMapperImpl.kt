/*
 * Binds PinUiStateMapperImpl to PinUiStateMapper in the activity scope. Its only state is a
 * PhoneNumberFormatter received through constructor injection.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PinUiStateMapper::class,
)
class PinUiStateMapperImpl @Inject constructor(
    private val phoneNumberFormatter: PhoneNumberFormatter,
) : PinUiStateMapper {
    companion object
}
