/*
 * Strips [label](@target) link markup from a string while keeping each label in place, and reports
 * the first link's label separately.
 */
package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.atlas.auth.presentation.signup.models.ParsedPrivacyPolicyLink
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class PrivacyPolicyLinkParserImpl @Inject constructor(): PrivacyPolicyLinkParser {

    // Matches links written as [label](@target); group 1 is the label.
    private val linkRegex = Regex("""\[([^\]]+)]\(@[^)]+\)""")

    override fun parse(rawText: String): ParsedPrivacyPolicyLink {
        val match = linkRegex.find(rawText)
        val linkLabel = match?.groupValues?.get(1).orEmpty()
        // Every match is replaced, not just the first: "See [Policy](@p)" gives "See Policy". With
        // no match, the text is returned unchanged and the label is empty.
        val cleanedText = linkRegex.replace(rawText) { it.groupValues[1] }
        return ParsedPrivacyPolicyLink(cleanedText = cleanedText, linkLabel = linkLabel)
    }
}
