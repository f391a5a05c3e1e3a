/*
 * Click handler for the partner account linking CTA that does nothing.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

object OnPartnerAccountLinkingCtaClicked : () -> Unit {
    override fun invoke() {
        // No action.
    }
}
