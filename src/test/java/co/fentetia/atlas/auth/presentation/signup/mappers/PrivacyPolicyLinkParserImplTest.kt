package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.atlas.auth.presentation.signup.models.ParsedPrivacyPolicyLink
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sign-up's privacy policy call to action: the link markup is unwrapped and its label kept for the click. */
class PrivacyPolicyLinkParserImplTest {
    private val parser: PrivacyPolicyLinkParser = PrivacyPolicyLinkParserImpl()

    @Test
    fun `every link is unwrapped and the first label is kept`() {
        assertEquals(
            ParsedPrivacyPolicyLink(cleanedText = "Read Privacy Policy and Terms now", linkLabel = "Privacy Policy"),
            parser.parse("Read [Privacy Policy](@privacy) and [Terms](@terms) now"),
        )
    }

    @Test
    fun `text without a link stays as it is with an empty label`() {
        assertEquals(
            ParsedPrivacyPolicyLink(cleanedText = "Read [the policy] now", linkLabel = ""),
            parser.parse("Read [the policy] now"),
        )
    }
}
