/*
 * Holds the privacy text with its link markup removed and the extracted label. EMPTY has both
 * fields blank.
 */
package co.fentetia.atlas.auth.presentation.signup.models

data class ParsedPrivacyPolicyLink(
    val cleanedText: String,
    val linkLabel: String,
) {
    companion object {
        val EMPTY = ParsedPrivacyPolicyLink(cleanedText = "", linkLabel = "")
    }
}
