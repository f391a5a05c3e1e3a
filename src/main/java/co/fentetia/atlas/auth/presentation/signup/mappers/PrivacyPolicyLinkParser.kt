package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.atlas.auth.presentation.signup.models.ParsedPrivacyPolicyLink

/**
 * Turns the sign-up privacy policy call to action into plain text and its link label.
 */
interface PrivacyPolicyLinkParser {
    fun parse(rawText: String): ParsedPrivacyPolicyLink
}
