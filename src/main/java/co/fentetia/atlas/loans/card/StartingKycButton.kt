/*
 * Passes text, enabled flag and click action unchanged to CardBlock.Button.
 */
package co.fentetia.atlas.loans.card

class StartingKycButton(
    text: String,
    enabled: Boolean,
    clickListener: () -> Unit
) : CardBlock.Button(text, enabled, clickListener)
