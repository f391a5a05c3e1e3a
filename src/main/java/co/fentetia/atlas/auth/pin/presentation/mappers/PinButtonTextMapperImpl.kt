/*
 * Supplies the PIN button label and is bound to PinButtonTextMapper in the activity scope through
 * Anvil.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PinButtonTextMapper::class,
)
class PinButtonTextMapperImpl @Inject constructor() : PinButtonTextMapper {
    /**
     * Ignores flowState and returns the same enter-PIN call-to-action resource for every input.
     */
    override fun map(flowState: String): ResourceDisplayText {
        return ResourceDisplayText(resourceId = R.string.auth_enter_pin_cta)
    }

    companion object
}
