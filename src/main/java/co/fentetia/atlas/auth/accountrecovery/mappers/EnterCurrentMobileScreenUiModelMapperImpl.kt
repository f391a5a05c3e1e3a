/*
 * Builds the screen state for re-entering the account's existing mobile number. The two typed
 * numbers pass through unchanged, and every label comes from string resources except the country
 * code, which is read from the injected AuthConfig. It fills the same ConfirmNumberScreenUiState
 * as the new-number mapper and differs from it only in the title, description and first field
 * title.
 */
package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.model.EnterCurrentMobileUiState
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.ConfirmNumberScreenUiState
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class as the EnterCurrentMobileScreenUiModelMapper implementation within
 * ActivityScope, so callers inject the interface rather than this class.
 */
@ContributesBinding(ActivityScope::class, boundType = EnterCurrentMobileScreenUiModelMapper::class)
class EnterCurrentMobileScreenUiModelMapperImpl @Inject constructor(
    val authConfig: AuthConfig
): EnterCurrentMobileScreenUiModelMapper {
    override fun createUiState(
        originalNumber: String,
        confirmedNumber: String
    ): EnterCurrentMobileUiState {
        // A new state is built on every call, with every text field set the same way each time and
        // only the two numbers varying.
        var enterCurrentMobileUiState = EnterCurrentMobileUiState(
            screenUiState = ConfirmNumberScreenUiState(
                originalNumber = originalNumber,
                confirmedNumber = confirmedNumber,
                title = ResourceDisplayText(R.string.existing_mobile_number),
                toolbarTitle = ResourceDisplayText(R.string.update_mobile_screen_title),
                hint = ResourceDisplayText(R.string.auth_sign_up_enter_phone_label_hint),
                buttonText = ResourceDisplayText(R.string.next),
                description = ResourceDisplayText(R.string.enter_current_number_message),
                countryCode = StringDisplayText(text =authConfig.countryCodeWithPlus),
                firstTitle = ResourceDisplayText(R.string.mobile_number),
                secondTitle = ResourceDisplayText(R.string.confirm_number),
            ),
        )
        return enterCurrentMobileUiState
    }
}
