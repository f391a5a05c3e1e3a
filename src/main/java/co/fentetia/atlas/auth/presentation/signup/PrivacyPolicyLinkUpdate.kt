package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.SignUpViewModel.UiState
import co.fentetia.atlas.auth.presentation.signup.models.ParsedPrivacyPolicyLink

/**
 * Update used to set the parsed privacy policy link.
 */
@Suppress("FunctionNaming")
private fun PrivacyPolicyLinkUpdate(privacyPolicyLink: ParsedPrivacyPolicyLink) =
    { updateContent: UiState.Content ->
        updateContent.copy(
            privacyPolicyLink = privacyPolicyLink,
        )
    }
