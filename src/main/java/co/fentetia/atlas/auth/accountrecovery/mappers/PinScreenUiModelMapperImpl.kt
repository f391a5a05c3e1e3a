/*
 * Builds the PIN entry screen model from the current PIN text. Every field is fixed except whether
 * the button is enabled, which depends on the PIN length. The class is bound in the activity scope
 * as the PinScreenUiModelMapper.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.AccountRecoveryPinScreenUiModel
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import mx.com.tala.R

@ContributesBinding(ActivityScope::class, boundType = PinScreenUiModelMapper::class)
class PinScreenUiModelMapperImpl : PinScreenUiModelMapper {
    override fun buildPinScreenUiModel(pin: String): AccountRecoveryPinScreenUiModel {
        val title = ResourceDisplayText(R.string.update_mobile_screen_title)
        val subtitle = ResourceDisplayText(R.string.auth_enter_pin_header_no_phone)
        val cta = ResourceDisplayText(R.string.next)
        // The show label is used while the PIN is hidden and the hide label while it is visible,
        // so the two are passed crosswise below.
        val textToShowState = ResourceDisplayText(R.string.auth_show_pin_label)
        val textToHideState = ResourceDisplayText(R.string.auth_hide_pin_label)
        // The button is enabled only at exactly ACCOUNT_PIN_LENGTH characters: "123" gives false,
        // "1234" gives true, and "12345" gives false again.
        val ctaEnabled = PinScreenUiModelMapper.ACCOUNT_PIN_LENGTH == pin.length
        val iconRes = R.drawable.ic_common_lock_teal_rebrand
        val showClearText = true
        return AccountRecoveryPinScreenUiModel(
            topImage = iconRes,
            toolbarTitle = title,
            title = subtitle,
            buttonText = cta,
            showPinTextWhenVisible = textToHideState,
            showPinTextWhenInvisible = textToShowState,
            error = null,
            enabledButton = ctaEnabled,
            showKeyboard = showClearText
        )
    }
}
