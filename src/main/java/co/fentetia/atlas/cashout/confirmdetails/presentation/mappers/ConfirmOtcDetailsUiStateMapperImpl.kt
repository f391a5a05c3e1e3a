/*
 * Binds this class as ConfirmOtcDetailsUiStateMapper in the ActivityScope component. It only holds
 * the injected PhoneNumberFormatter in a public property and declares no mapping methods.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mappers

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = ConfirmOtcDetailsUiStateMapper::class)
class ConfirmOtcDetailsUiStateMapperImpl(
    val phoneNumberFormatter: PhoneNumberFormatter
) : ConfirmOtcDetailsUiStateMapper
